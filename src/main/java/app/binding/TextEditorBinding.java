/*
 * Binds the text_editor layout: a RelativeLayout root, a horizontal strip of formatting buttons, a
 * RichEditor from the wasabeef richeditor library, and a done button. bind first checks the
 * toolsScroll strip, then reads twenty ids from actionUndo through actionDone, casting each to its
 * class. It throws a NullPointerException naming the first id it cannot find. The views it finds
 * go to the constructor in lookup order. inflate just builds the layout and passes its root to
 * bind, and the strip itself is not kept as a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import jp.wasabeef.richeditor.RichEditor;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout text_editor.xml: the views its screen reads.
 */
public final class TextEditorBinding {
    /**
     * bind casts whatever root it is given to RelativeLayout, so the layout's top view must be
     * one.
     */
    public final RelativeLayout rootView;
    /**
     * Each action field holds the Button bound from the R.id of the same name, and the field order
     * follows the lookup order in bind.
     */
    public final Button actionUndo;
    public final Button actionRedo;
    public final Button actionBold;
    public final Button actionItalic;
    public final Button actionUnderline;
    public final Button actionStrikethrough;
    public final Button actionSubscript;
    public final Button actionSuperscript;
    public final Button actionTextColor;
    public final Button actionBackgroundColor;
    public final Button actionIndent;
    public final Button actionOutdent;
    public final Button actionAlignLeft;
    public final Button actionAlignCenter;
    public final Button actionAlignRight;
    public final Button actionBlockquote;
    public final Button actionBullets;
    public final Button actionNumbers;
    /**
     * This is the only non-Button child that is kept: R.id.editor is cast to RichEditor, so that
     * view must be a RichEditor or a subclass.
     */
    public final RichEditor editor;
    /**
     * actionDone comes after editor in the fields, the lookups and the constructor, rather than
     * with the other action buttons, and the positional call in bind depends on that position.
     */
    public final Button actionDone;

    /**
     * The constructor takes nineteen Buttons, then the editor, then one more Button, all passed
     * positionally from bind. Reordering parameters here without changing that call would swap
     * views with no compile error whenever two Buttons trade places.
     */
    public TextEditorBinding(
            RelativeLayout rootView,
            Button actionUndo,
            Button actionRedo,
            Button actionBold,
            Button actionItalic,
            Button actionUnderline,
            Button actionStrikethrough,
            Button actionSubscript,
            Button actionSuperscript,
            Button actionTextColor,
            Button actionBackgroundColor,
            Button actionIndent,
            Button actionOutdent,
            Button actionAlignLeft,
            Button actionAlignCenter,
            Button actionAlignRight,
            Button actionBlockquote,
            Button actionBullets,
            Button actionNumbers,
            RichEditor editor,
            Button actionDone) {
        this.rootView = rootView;
        this.actionUndo = actionUndo;
        this.actionRedo = actionRedo;
        this.actionBold = actionBold;
        this.actionItalic = actionItalic;
        this.actionUnderline = actionUnderline;
        this.actionStrikethrough = actionStrikethrough;
        this.actionSubscript = actionSubscript;
        this.actionSuperscript = actionSuperscript;
        this.actionTextColor = actionTextColor;
        this.actionBackgroundColor = actionBackgroundColor;
        this.actionIndent = actionIndent;
        this.actionOutdent = actionOutdent;
        this.actionAlignLeft = actionAlignLeft;
        this.actionAlignCenter = actionAlignCenter;
        this.actionAlignRight = actionAlignRight;
        this.actionBlockquote = actionBlockquote;
        this.actionBullets = actionBullets;
        this.actionNumbers = actionNumbers;
        this.editor = editor;
        this.actionDone = actionDone;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This overload is for callers with no container: there is no parent for layout params, and
     * nothing is attached.
     */
    public static TextEditorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextEditorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return the layout root itself, which bind
        // casts; with attach true it would return the parent instead. A given parent still shapes
        // the root's layout params.
        View root = inflater.inflate(R.layout.text_editor, parent, false);
        // Attaching is done here by hand, so attachToParent true with a null parent throws on
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextEditorBinding bind(View rootView) {
        int id;
        // break missingId jumps past the return to the throw below. id then holds the last id
        // tried, which is the one whose lookup came back null.
        missingId: {
            id = R.id.toolsScroll;
            // toolsScroll is required and cast to HorizontalScrollView but stays a local, so the
            // layout must contain the strip even though callers never get it. A different view
            // class under this id fails with ClassCastException.
            HorizontalScrollView toolsScroll = (HorizontalScrollView) ViewFinder.findChildViewById(rootView, id);
            if (toolsScroll == null) {
                break missingId;
            }
            // The formatting buttons are checked in their declaration order: undo and redo first,
            // then alignment left, center and right, then the list buttons.
            id = R.id.actionUndo;
            Button actionUndo = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionUndo == null) {
                break missingId;
            }
            id = R.id.actionRedo;
            Button actionRedo = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionRedo == null) {
                break missingId;
            }
            id = R.id.actionBold;
            Button actionBold = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionBold == null) {
                break missingId;
            }
            id = R.id.actionItalic;
            Button actionItalic = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionItalic == null) {
                break missingId;
            }
            id = R.id.actionUnderline;
            Button actionUnderline = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionUnderline == null) {
                break missingId;
            }
            id = R.id.actionStrikethrough;
            Button actionStrikethrough = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionStrikethrough == null) {
                break missingId;
            }
            id = R.id.actionSubscript;
            Button actionSubscript = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionSubscript == null) {
                break missingId;
            }
            id = R.id.actionSuperscript;
            Button actionSuperscript = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionSuperscript == null) {
                break missingId;
            }
            id = R.id.actionTextColor;
            Button actionTextColor = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionTextColor == null) {
                break missingId;
            }
            id = R.id.actionBackgroundColor;
            Button actionBackgroundColor = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionBackgroundColor == null) {
                break missingId;
            }
            id = R.id.actionIndent;
            Button actionIndent = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionIndent == null) {
                break missingId;
            }
            id = R.id.actionOutdent;
            Button actionOutdent = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionOutdent == null) {
                break missingId;
            }
            id = R.id.actionAlignLeft;
            Button actionAlignLeft = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionAlignLeft == null) {
                break missingId;
            }
            id = R.id.actionAlignCenter;
            Button actionAlignCenter = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionAlignCenter == null) {
                break missingId;
            }
            id = R.id.actionAlignRight;
            Button actionAlignRight = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionAlignRight == null) {
                break missingId;
            }
            id = R.id.actionBlockquote;
            Button actionBlockquote = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionBlockquote == null) {
                break missingId;
            }
            id = R.id.actionBullets;
            Button actionBullets = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionBullets == null) {
                break missingId;
            }
            id = R.id.actionNumbers;
            Button actionNumbers = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionNumbers == null) {
                break missingId;
            }
            id = R.id.editor;
            // The editor is checked after all eighteen formatting buttons, so a layout missing
            // both a button and the editor reports the button.
            RichEditor editor = (RichEditor) ViewFinder.findChildViewById(rootView, id);
            if (editor == null) {
                break missingId;
            }
            id = R.id.actionDone;
            // actionDone is the last lookup, so it is reported only when everything before it was
            // found.
            Button actionDone = (Button) ViewFinder.findChildViewById(rootView, id);
            if (actionDone == null) {
                break missingId;
            }
            // Reached only when all twenty-one lookups returned non-null. The root's cast to
            // RelativeLayout comes last and throws ClassCastException for any other root type.
            return new TextEditorBinding(
                    (RelativeLayout) rootView,
                    actionUndo,
                    actionRedo,
                    actionBold,
                    actionItalic,
                    actionUnderline,
                    actionStrikethrough,
                    actionSubscript,
                    actionSuperscript,
                    actionTextColor,
                    actionBackgroundColor,
                    actionIndent,
                    actionOutdent,
                    actionAlignLeft,
                    actionAlignCenter,
                    actionAlignRight,
                    actionBlockquote,
                    actionBullets,
                    actionNumbers,
                    editor,
                    actionDone);
        }
        // The resource name has the package:id/entry form: a layout without actionRedo yields
        // "Missing required view with ID: ...:id/actionRedo". Java keeps the label and the String
        // local apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
