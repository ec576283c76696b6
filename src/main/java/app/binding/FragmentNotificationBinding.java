/*
 * Binds the seeker notification list layout. inflate builds the view tree, and bind finds four
 * children by id, throwing with the first missing id's resource name. The constructor then stores
 * them under field names that differ from the ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for fragment_notification, the seeker's notification list.
 */
public final class FragmentNotificationBinding {
    public final RelativeLayout rootView;
    /**
     * Field names differ from the layout ids: menuButton holds ivIndication, settingButton holds
     * ivSetting, recyclerView holds rvNotification and markAllReadButton holds tvMarkAsAllRead.
     */
    public final ImageView menuButton;
    public final ImageView settingButton;
    public final RecyclerView recyclerView;
    /**
     * Declared as a TextView, not a Button, so only TextView and View methods are reachable
     * through it.
     */
    public final TextView markAllReadButton;

    /**
     * Parameters are named after the layout ids and come in bind's lookup order; the constructor
     * only renames them into the fields.
     */
    public FragmentNotificationBinding(RelativeLayout rootView, ImageView ivIndication, ImageView ivSetting, RecyclerView rvNotification, TextView tvMarkAsAllRead) {
        this.rootView = rootView;
        this.menuButton = ivIndication;
        this.settingButton = ivSetting;
        this.recyclerView = rvNotification;
        this.markAllReadButton = tvMarkAsAllRead;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only, and false defers attaching to the addView
        // below. A null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.fragment_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing is named in the exception.
     */
    public static FragmentNotificationBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the view that was absent.
        // For example, if rvNotification is missing, the two icons were found and tvMarkAsAllRead
        // is never looked up.
        missingId: {
            id = R.id.ivIndication;
            ImageView ivIndication = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivIndication == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageView ivSetting = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }
            id = R.id.rvNotification;
            RecyclerView rvNotification = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvNotification == null) {
                break missingId;
            }
            id = R.id.tvMarkAsAllRead;
            TextView tvMarkAsAllRead = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvMarkAsAllRead == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed. The root must be a RelativeLayout or the
            // cast throws ClassCastException.
            return new FragmentNotificationBinding((RelativeLayout) rootView, ivIndication, ivSetting, rvNotification, tvMarkAsAllRead);
        }
        // getResourceName turns the failing numeric id into its package:type/entry name for the
        // exception message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
