package app.news

import androidx.drawerlayout.widget.DrawerLayout

/*
 * The drawer calls of the menu icons, under their R8 names: n() isOpen, c() close(), s() open().
 */

fun DrawerLayout.n(): Boolean = isOpen

fun DrawerLayout.c() = close()

fun DrawerLayout.s() = open()
