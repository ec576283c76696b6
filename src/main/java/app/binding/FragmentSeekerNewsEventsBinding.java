/*
 * Binds the seeker news and events list layout. inflate builds the tree and passes its root to
 * bind. bind finds two header icons, a title text and a list by id, in a fixed order, and throws
 * with the first missing id's name. The constructor stores them under field names that differ from
 * the layout ids.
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
 * Binding for fragment_seeker_news_events: the article list of news, partners and career resources.
 */
public final class FragmentSeekerNewsEventsBinding {
    public final RelativeLayout rootView;
    /**
     * menuButton holds ivIndication, settingsButton holds ivSetting, titleText holds tvHeader and
     * recyclerView holds rvNews.
     */
    public final ImageView menuButton;
    public final ImageView settingsButton;
    public final TextView titleText;
    public final RecyclerView recyclerView;

    /**
     * Parameters carry the layout id names in bind's lookup order; only the field names change
     * here.
     */
    public FragmentSeekerNewsEventsBinding(RelativeLayout rootView, ImageView ivIndication, ImageView ivSetting, TextView tvHeader, RecyclerView rvNews) {
        this.rootView = rootView;
        this.menuButton = ivIndication;
        this.settingsButton = ivSetting;
        this.titleText = tvHeader;
        this.recyclerView = rvNews;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentSeekerNewsEventsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSeekerNewsEventsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters, and false defers attaching to the addView
        // below. That call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_seeker_news_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing is named in the exception.
     */
    public static FragmentSeekerNewsEventsBinding bind(View rootView) {
        int id;
        // Setting id before each lookup lets a break report exactly which view was absent. For
        // example, a missing tvHeader stops the block before rvNews is looked up.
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
            id = R.id.tvHeader;
            TextView tvHeader = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }
            id = R.id.rvNews;
            RecyclerView rvNews = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvNews == null) {
                break missingId;
            }
            // Reached only when all four views are found; the root cast throws ClassCastException
            // if the layout's top element is not a RelativeLayout.
            return new FragmentSeekerNewsEventsBinding((RelativeLayout) rootView, ivIndication, ivSetting, tvHeader, rvNews);
        }
        // Converts the failing numeric id to its package:type/entry name for the exception
        // message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
