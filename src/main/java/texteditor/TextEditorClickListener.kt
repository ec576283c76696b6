/*
 * Maps toolbar action codes to editor commands for a TextEditorActivity. onClick switches on the
 * action given at construction, so each listener instance serves a single button. Most codes call
 * a formatting method on activity.binding.editor. The close code only finishes the activity. The
 * save code posts the editor's HTML with activity.field as a sticky EventBus event, then finishes
 * the activity.
 */
package texteditor

import android.util.Log
import android.view.View
import com.tallebex.jobspaceapplication.event.EditorEvent
import com.tallebex.jobspaceapplication.ui.text_editor.TextEditorActivity
import org.greenrobot.eventbus.EventBus
// Toolbar action codes
private const val ADD_CLOSE = 0
private const val ADD_H1 = 1
private const val ADD_H2 = 2
private const val ADD_H3 = 3
private const val ADD_H4 = 4
private const val ADD_H5 = 5
private const val ADD_H6 = 6
private const val ADD_BULLET = 7
private const val ADD_NUMBER = 8
private const val ADD_SAVE = 9
private const val ADD_BOLD = 10
private const val ADD_ITALIC = 11
private const val ADD_SUBSCRIPT = 12
private const val ADD_SUPERSCRIPT = 13
private const val ADD_STRIKETHROUGH = 14
private const val ADD_UNDERLINE = 15
private const val ADD_ALIGN_LEFT = 16
private const val ADD_ALIGN_CENTER = 17

    /**
     * The action is fixed for the life of the instance; one activity can attach many listeners,
     * one per code.
     */
    class TextEditorClickListener(val activity: TextEditorActivity, val action: Int): View.OnClickListener{

        override fun onClick(view: View?) {
            when (action) {
                // Codes 1 to 6 map directly onto heading levels 1 to 6.
                ADD_H1 -> {
                    activity.binding.editor.setHeading(1)
                }
                ADD_H2 -> {
                    activity.binding.editor.setHeading(2)
                }
                ADD_H3 -> {
                    activity.binding.editor.setHeading(3)
                }
                ADD_H4 -> {
                    activity.binding.editor.setHeading(4)
                }
                ADD_H5 -> {
                    activity.binding.editor.setHeading(5)
                }
                ADD_H6 -> {
                    activity.binding.editor.setHeading(6)
                }
                ADD_BULLET -> {
                    activity.binding.editor.setBullets()
                }
                ADD_NUMBER -> {
                    activity.binding.editor.setNumbers()
                }
                ADD_CLOSE-> {
                    activity.finish()
                }
                ADD_SAVE -> {
                    // postSticky keeps the event cached on the default bus, so a subscriber that
                    // registers after this activity finishes still receives the field and the
                    // HTML.
                    EventBus.getDefault().postSticky(EditorEvent(activity.field, activity.binding.editor.html))
                    Log.d("field", activity.field.toString())
                    activity.finish()
                }
                ADD_BOLD -> {
                    activity.binding.editor.setBold()
                }
                ADD_ITALIC -> {
                    activity.binding.editor.setItalic()
                }
                ADD_SUBSCRIPT -> {
                    activity.binding.editor.setSubscript()
                }
                ADD_SUPERSCRIPT -> {
                    activity.binding.editor.setSuperscript()
                }
                ADD_STRIKETHROUGH -> {
                    activity.binding.editor.setStrikeThrough()
                }
                ADD_UNDERLINE -> {
                    activity.binding.editor.setUnderline()
                }
                ADD_ALIGN_LEFT->{
                    activity.binding.editor.setAlignLeft()
                }
                ADD_ALIGN_CENTER->{
                    activity.binding.editor.setAlignCenter()
                }
                else -> {
                    // There is no align-right constant, so any code without a branch of its own,
                    // such as 18 or -1, reaches this branch and sets right alignment.
                    activity.binding.editor.setAlignRight()
                }
            }
        }
    }
