package app.panel

/**
 * A panel whose whole surface acts as one button (ClickHandler kind 1).
 */
interface ActionPanel {
    fun handleClick()
}
