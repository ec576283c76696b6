/*
 * Hosts a rich-text editor for one form field. onCreate applies the saved language, reads the
 * field name and any existing HTML from the intent extras, and loads that HTML into the editor.
 * Each toolbar button calls one formatting command on the editor. The Done button hands off to
 * TextEditorClickListener with this activity, and the field name is kept in the field property.
 */
package com.tallebex.jobspaceapplication.ui.text_editor

import android.content.Context
import android.content.Intent
import android.graphics.Color
import app.belrinex.UiHelper
import texteditor.TextEditorClickListener

import android.os.Bundle
import android.util.Log
import app.binding.TextEditorBinding
import androidx.appcompat.app.AppCompatActivity
import app.prefs.AppPrefHelper
import java.util.Locale

@Suppress("DEPRECATION")
class TextEditorActivity : AppCompatActivity() {

    val binding: TextEditorBinding by lazy { TextEditorBinding.inflate(layoutInflater) }

    var sharedPref: AppPrefHelper? = null
    /**
     * Starts as "my". onCreate overwrites it with the saved value and, when that value is
     * non-empty, normalizes it to "en" or "my".
     */
    var language: String? = "my"
    /**
     * Name of the field being edited, taken from the "field" extra; it stays null when the extra
     * is absent.
     */
    var field: String? = null

    public companion object {
        public  const val DEFAULT_FLAG = 0

        /** field names the form field being edited; oldData is its current HTML, if any. */
        fun createTextEditorIntent(context: Context, field: String, oldData: String?): Intent =
            UiHelper.createTextEditorIntent(context, field, oldData)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        sharedPref = AppPrefHelper.getInstance(this)

        // Unlike the terms screen, an empty saved value also falls back to "my" here, so every
        // path ends in exactly one setLocale call.
        if (sharedPref?.getString("language") != null) {
            language = sharedPref?.getString("language")!!
            if (language!!.isNotEmpty()) {
                language = if (language.equals("en")) "en" else "my"
                setLocale(language!!)
                Log.d("language", language.toString())
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }

        if (intent.getStringExtra("field") != null){
            field = intent.getStringExtra("field")
        }

        if (intent.getStringExtra("old_data") != null){
            val oldData = intent.getStringExtra("old_data")

        // Replaces the editor content with the existing HTML; without an "old_data" extra, setHtml
        // is not called at all.
        binding.editor.setHtml(oldData ?: "")
        }

        // Undo, redo and bold are reached with safe calls because their binding properties are
        // nullable, so a layout without them simply skips the listener.
        binding.actionUndo?.setOnClickListener {
            binding.editor.undo()
        }

        binding.actionRedo?.setOnClickListener {
            binding.editor.redo()
        }

        binding.actionBold?.setOnClickListener {
            binding.editor.setBold()
        }

        binding.actionItalic.setOnClickListener {
            binding.editor.setItalic()
        }

        binding.actionSubscript.setOnClickListener {
            binding.editor.setSubscript()
        }

        binding.actionSuperscript.setOnClickListener {
            binding.editor.setSuperscript()
        }

        binding.actionStrikethrough.setOnClickListener {
            binding.editor.setStrikeThrough()
        }

        binding.actionUnderline.setOnClickListener {
            binding.editor.setUnderline()
        }

        // The text and background colours are fixed: every tap applies blue text or a yellow
        // highlight, with no colour choice.
        binding.actionTextColor.setOnClickListener {
            binding.editor.setTextColor(Color.BLUE)
        }

        binding.actionBackgroundColor.setOnClickListener {
            binding.editor.setTextBackgroundColor(Color.YELLOW)
        }

        binding.actionIndent.setOnClickListener {
            binding.editor.setIndent()
        }

        binding.actionOutdent.setOnClickListener {
            binding.editor.setOutdent()
        }

        binding.actionAlignLeft.setOnClickListener {
            binding.editor.setAlignLeft()
        }

        binding.actionAlignCenter.setOnClickListener {
            binding.editor.setAlignCenter()
        }

        binding.actionAlignRight.setOnClickListener {
            binding.editor.setAlignRight()
        }

        binding.actionBlockquote.setOnClickListener {
            binding.editor.setBlockquote()
        }

        binding.actionBullets.setOnClickListener {
            binding.editor.setBullets()
        }

        binding.actionNumbers.setOnClickListener {
            binding.editor.setNumbers()
        }

        binding.actionDone.setOnClickListener {
            // Done hands the field and the edited HTML back to the form that opened the editor.
            TextEditorClickListener(this, 9).onClick(it)
        }

        // Height and placeholder are set after the content is loaded, and the placeholder is a
        // literal string, not a localized resource.
        binding.editor.setEditorHeight(200)
        binding.editor.setPlaceholder("Insert text here...")
    }

    /**
     * Applies the locale to the shared Resources configuration with the deprecated
     * updateConfiguration call, which the class-level suppression covers.
     */
    fun setLocale(lang: String) {
        val resources = resources
        val displayMetrics = resources.displayMetrics

        val configuration = resources.configuration
        configuration.setLocale(Locale(lang))
        resources.updateConfiguration(configuration, displayMetrics)
    }
}
