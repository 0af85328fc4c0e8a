/*
 * ArrayAdapter that draws Suggestion rows for an address autocomplete dropdown. Filtering is
 * handed to a lazily created Filter, which fills this adapter's items. Rows are recycled through a
 * ViewHolder kept in each view's tag. The suggestion type decides the icon and which divider a row
 * shows, and the last row shows no divider. Resources come from the application context, while
 * inflation uses the passed context so rows follow its theme.
 */
package com.renvalio.location.data.autocomplete;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvalio.location.R;

import dagger.Lazy;

/**
 * Adapter showing address suggestions.
 */
public class ChooseAddressAutocompleteAdapter extends ArrayAdapter<Suggestion> {

    private final Context context;
    /**
     * Dagger's Lazy creates the filter on the first get and returns that same instance afterwards.
     */
    private final Lazy<Filter> filterProvider;
    private final LayoutInflater inflater;

    /**
     * Stored in the row's tag so that recycled rows skip the view lookups; the generated binding
     * fills its fields.
     */
    static class ViewHolder {
        @BindView(R.id.address_tv)
        TextView mAddress;

        @BindView(R.id.icon_iv)
        ImageView mIcon;

        @BindView(R.id.search_box_divider_full)
        View mSearchBoxDividerFull;

        @BindView(R.id.search_box_divider_inset)
        View mSearchBoxDividerInset;

        public ViewHolder(View v) {
            ButterKnife.bind(this,v);
        }
    }

    /**
     * Receives hint events as string resource ids, with 0 meaning no hint, and the place id of the
     * first autocomplete result, or null.
     */
    public interface Callback {

        void onGooglePlacesHintEvent(int event);
        void setRecentSuggestionPlaceId(@Nullable String placeSuggestions);

        /**
         * Callback that does nothing.
         */
        Callback NO_OP = new Callback() {
            @Override
            public void onGooglePlacesHintEvent(int event) {
                // do nothing
            }

            @Override
            public void setRecentSuggestionPlaceId(@Nullable String placeId) {
                // do nothing
            }
        };
    }

    /**
     * @param context The current context. Application context will be used for internal storage.
     *                Pass an activity context for theming purposes
     * @param filterProvider A provider for the filter which is used to find results in the background thread
     */
    public ChooseAddressAutocompleteAdapter(@NonNull Context context, @NonNull Lazy<Filter> filterProvider) {
        // Both the superclass and the stored context use the application context; the inflater
        // below keeps the caller's context for theming.
        super(context.getApplicationContext(), 0);
        this.context = context.getApplicationContext();
        this.filterProvider = filterProvider;
        this.inflater = LayoutInflater.from(context);
    }

    private void bindIconDrawable(ViewHolder holder, @DrawableRes int iconDrawableId) {
        holder.mIcon.setVisibility(View.VISIBLE);

        Drawable icon = AppCompatResources.getDrawable(context, iconDrawableId);
        if (icon != null) {
            // Tints the icon with the default icon color before it is shown.
            DrawableCompat.setTint(icon, ContextCompat.getColor(context, R.color.icon_default_tint));
            holder.mIcon.setImageDrawable(icon);
        }
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return filterProvider.get();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        View view;
        ViewHolder vh;

        if (convertView == null) {
            // The row is inflated without attaching it (false), because the list view attaches it
            // later.
            view = inflater.inflate(R.layout.item_address_suggestion, parent, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            view = convertView;
            // Recycled views were created by the branch above, so their tag holds a ViewHolder.
            vh = (ViewHolder) view.getTag();
        }

        // Set values from the current suggestion
        Suggestion suggestion = getItem(position);
        vh.mAddress.setText(suggestion.getSuggestionText());

        boolean icon = true;

        // icon records whether the row shows an icon. AUTOCOMPLETE rows hide it, while HISTORY and
        // GEOLOCATION rows show a clock or a location icon.
        switch (suggestion.getSuggestionType()) {
            case AUTOCOMPLETE:
                vh.mIcon.setVisibility(View.GONE);
                icon = false;
                break;
            case HISTORY:
                bindIconDrawable(vh, R.drawable.iconography_clock);
                break;
            case GEOLOCATION:
                bindIconDrawable(vh, R.drawable.iconography_geolocation_on);
                break;
        }

        // Last item doesn't need a bottom divider
        if (position == (getCount() - 1)) {
            vh.mSearchBoxDividerInset.setVisibility(View.GONE);
            vh.mSearchBoxDividerFull.setVisibility(View.GONE);
        } else {
            // Other rows show exactly one divider: the inset one beside an icon, the full-width
            // one without.
            vh.mSearchBoxDividerInset.setVisibility(icon ? View.VISIBLE : View.GONE);
            vh.mSearchBoxDividerFull.setVisibility(icon ? View.GONE : View.VISIBLE);
        }

        return view;
    }
}
