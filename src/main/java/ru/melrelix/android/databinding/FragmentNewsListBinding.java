/*
 * Gives a news list screen typed access to the back button, title and news RecyclerView of
 * fragment_news_list. inflate builds the view tree from the layout and passes it to bind, and bind
 * can also be called on a tree that already exists. bind looks up each required child in turn. It
 * either returns a binding that holds all of them or throws, so a binding that exists never needs
 * a null check on its fields.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * Holds the views of fragment_news_list; bind guarantees every field is non-null or throws.
 */
public final class FragmentNewsListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView btnBack;

    public final TextView title;

    public final RecyclerView newsRv;

    private FragmentNewsListBinding(ConstraintLayout rootView, ImageView btnBack, TextView title,
            RecyclerView newsRv) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.title = title;
        this.newsRv = newsRv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentNewsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNewsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // parent, and bind needs that root to cast to ConstraintLayout. Attaching is done by hand
        // afterwards, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNewsListBinding bind(View rootView) {
        int id;
        // id always holds the lookup being tried, so after a break it names the first missing
        // view. For example, if title is absent the exception reports the resource name of
        // R.id.title, and news_rv is never searched.
        missingId:
        {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.news_rv;
            RecyclerView newsRv = ViewBindings.findChildViewById(rootView, id);
            if (newsRv == null) {
                break missingId;
            }

            return new FragmentNewsListBinding((ConstraintLayout) rootView, btnBack, title, newsRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
