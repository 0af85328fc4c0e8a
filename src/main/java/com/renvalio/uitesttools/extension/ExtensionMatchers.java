/*
 * Provides Hamcrest matchers for Espresso view checks on RecyclerView items, child order within a
 * parent, colors, error text, drawables, ratings, scale and toolbar subtitles. Each factory
 * returns a new matcher that captures its arguments. Some matchers also store values seen in
 * matchesSafely so that a later describeTo can report them. Several cast the view, its background
 * or its tag directly, so they must be applied to views of the expected kind.
 */
package com.renvalio.uitesttools.extension;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.espresso.matcher.BoundedMatcher;

import com.google.android.material.textfield.TextInputLayout;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.Matcher;
import org.hamcrest.TypeSafeMatcher;

/**
 * Collection of custom espresso matchers extensions
 *
 */
public class ExtensionMatchers {


    /**
     * Matches a RecyclerView whose item at the given adapter position matches the item matcher
     *
     * @return Matcher
     */
    public static Matcher<View> atPosition(final int position, @NonNull final Matcher<View> itemAction) {
        // BoundedMatcher passes only RecyclerView instances to matchesSafely; any other view
        // simply does not match.
        return new BoundedMatcher<View, RecyclerView>(RecyclerView.class) {
            @Override
            protected boolean matchesSafely(RecyclerView recyclerView) {
                // This is null when the item at that position is not laid out, for example when it
                // is scrolled off screen, and that counts as no match.
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                return viewHolder != null && itemAction.matches(viewHolder.itemView);
            }

            @Override
            public void describeTo(Description description) {
                description.appendText("has item at position " + position + ": ");
                itemAction.describeTo(description);
            }
        };
    }

    /**
     * Matcher to uniquely select a particular view from its parent.
     */
    public static Matcher<View> childAtPosition(final Matcher<View> parentMatcher, final int position) {
        return new TypeSafeMatcher<View>() {
            @Override
            public void describeTo(Description description) {
                description.appendText("Child at position " + position + " in parent ");
                parentMatcher.describeTo(description);
            }

            @Override
            public boolean matchesSafely(View view) {
                ViewParent parent = view.getParent();
                // The parent type is checked first, so getChildAt is called only on a ViewGroup;
                // the view must be the very child at that index.
                return parent instanceof ViewGroup && parentMatcher.matches(parent) && view.equals(((ViewGroup) parent).getChildAt(position));
            }
        };
    }

    /**
     * Matches a view whose background color equals the given color resource
     *
     * @return Matcher
     */
    public static Matcher<View> hasBackgroundColor(final int colorValue) {
        // colorValue is a color resource id, resolved through the view's context and compared with
        // the color of the view's background.
        return new TypeSafeMatcher<View>() {
            @Override
            public void describeTo(Description description) {
                description.appendText("background color: " + colorValue);
            }

            @Override
            protected boolean matchesSafely(View item) {
                Context context = item.getContext();
                int appliedColor;
                int originalColor;
                // Older API levels use Resources.getColor and newer ones Context.getColor; both
                // branches read the background the same way, and it must be a ColorDrawable.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    appliedColor = ((ColorDrawable) item.getBackground()).getColor();
                    originalColor = context.getResources().getColor(colorValue);
                } else {
                    appliedColor = ((ColorDrawable) item.getBackground()).getColor();
                    originalColor = context.getColor(colorValue);
                }
                // Colors compare as packed ARGB ints, so alpha must match too.
                return appliedColor == originalColor;
            }
        };
    }


    /**
     * Matches a TextInputLayout showing the given error text
     */
    public static Matcher<View> hasTextInputLayoutErrorText(final String message) {
        return new TypeSafeMatcher<View>() {

            @Override
            public boolean matchesSafely(View view) {
                if (!(view instanceof TextInputLayout)) {
                    return false;
                }

                // No error set means no match rather than an exception.
                CharSequence error = ((TextInputLayout) view).getError();

                if (error == null) {
                    return false;
                }

                String errorText = error.toString();

                return message.equals(errorText);
            }

            @Override
            public void describeTo(Description description) {
            }
        };
    }

    /**
     * Matcher to check is the maxlines is set as expected on a text view.
     *
     * @param value Int value representing the maxLines
     * @return Matcher<View>
     **/

    public static Matcher<View> isMaxLines(final int value) {
        return new TypeSafeMatcher<View>() {

            @Override
            public void describeTo(Description description) {
                description.appendText("isMaxLines: " + value);

            }

            @Override
            protected boolean matchesSafely(View item) {
                // The cast requires a TextView or a subclass.
                TextView edittext = (TextView) item;
                return edittext.getMaxLines() == value;
            }
        };
    }

    /**
     * Matcher that asserts the view is the nth at position n in the parent
     */
    public static Matcher<View> nthChildOf(final Matcher<View> parentMatcher, final int n) {
        return new TypeSafeMatcher<View>() {
            @Override
            public void describeTo(Description description) {
                description.appendText("with " + n + " child view of type parentMatcher");
            }

            @Override
            public boolean matchesSafely(View view) {
                // When the parent is not a ViewGroup, for example when it is null, the result
                // rests on parentMatcher alone.
                if (!(view.getParent() instanceof ViewGroup)) {
                    return parentMatcher.matches(view.getParent());
                }

                ViewGroup group = (ViewGroup) view.getParent();

                // The parent must match and must hold this exact view at index n.
                return parentMatcher.matches(view.getParent()) && group.getChildAt(n).equals(view);

            }
        };
    }

    /**
     * Matcher that asserts the views visibility and the text
     */
    public static Matcher<View> visibleWithText(final String text) {
        return new BoundedMatcher<View, TextView>(TextView.class) {
            @Override
            public boolean matchesSafely(TextView textView) {
                return text.equals(textView.getText().toString()) &&
                        (textView.getVisibility() == View.VISIBLE);
            }

            @Override
            public void describeTo(Description description) {
                description.appendText("TextView not found or not visible");
            }
        };
    }

    /**
     * Matches an item whose string form equals the given address
     */
    public static <T> Matcher<T> withAddressValue(final String address) {
        return new BaseMatcher<T>() {
            @Override
            public boolean matches(Object item) {
                // Matches on toString, so it suits data items whose string form is the address.
                return item.toString().equals(address);
            }

            @Override
            public void describeTo(Description description) {
            }
        };
    }

    public static Matcher<View> withDrawable(@DrawableRes final int resourceId) {
        return new TypeSafeMatcher<View>() {

            // Set on each match attempt against an ImageView and shown by describeTo, so it stays
            // null until the matcher has seen one.
            private String resourceName;

            @Override
            public void describeTo(Description description) {
                description.appendText("drawable from resource id: ");
                description.appendValue(resourceId);
                if (resourceName != null) {
                    description.appendText("[");
                    description.appendText(resourceName);
                    description.appendText("]");
                }
                description.appendText(".Make sure you have set a tag in the ImageView with the drawable resource id: imageView.setTag(R.drawable.R.drawable." +
                        "$mResourceName)");
            }

            @Override
            public boolean matchesSafely(View target) {
                if (!(target instanceof ImageView)) {
                    return false;
                }
                resourceName = target.getContext().getResources().getResourceEntryName(resourceId);
                ImageView imageView = (ImageView) target;

                // The drawable itself is not inspected: the ImageView must carry the resource id
                // as an Integer tag, and the unboxed tag is compared with resourceId.
                Integer tag = (Integer) imageView.getTag();
                return tag == resourceId;
            }
        };
    }

    public static Matcher<View> withPositionInRecyclerView(final int position, final int targetViewId) {
        return new TypeSafeMatcher<View>() {
            // Captured from the last view checked so that describeTo can print the id's resource
            // name instead of the number.
            Resources resources = null;

            @Override
            public void describeTo(Description description) {
                String idDescription = Integer.toString(targetViewId);
                if (this.resources != null) {
                    try {
                        idDescription = this.resources.getResourceName(targetViewId);
                    } catch (Resources.NotFoundException notFound) {
                        // An id with no resource entry falls back to the number plus a note.
                        idDescription = String.format("%s (resource name not found)", targetViewId);
                    }
                }

                description.appendText("with id: " + idDescription);
            }

            @Override
            public boolean matchesSafely(View view) {

                this.resources = view.getResources();

                // The RecyclerView is found by id from the view's root, so the view under test can
                // sit anywhere in that hierarchy.
                RecyclerView recyclerView = (RecyclerView) view.getRootView().findViewById(targetViewId);

                if (recyclerView == null) {
                    return false;
                }
                // the item may not be laid out, in which case there is no view holder
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                // Compares identity: the view must be that holder's itemView itself, not one of
                // its children.
                return viewHolder != null && view == viewHolder.itemView;
            }
        };
    }

    public static Matcher<View> withRating(final float rating) {
        return new BoundedMatcher<View, RatingBar>(RatingBar.class) {
            @Override
            public boolean matchesSafely(final RatingBar ratingBar) {
                // Uses exact float equality, so a rating such as 3.5 matches only when it is set
                // to exactly that value.
                return ratingBar.getRating() == rating;
            }

            @Override
            public void describeTo(final Description description) {
                description.appendText("RatingBar should have a rating of " + rating);
            }
        };
    }

    public static Matcher<View> withScaleX(final float scaleX) {
        return new TypeSafeMatcher<View>() {
            @Override
            public void describeTo(Description description) {
                description.appendText("with scale x " + scaleX);
            }

            @Override
            public boolean matchesSafely(final View view) {
                // Also uses exact float equality, so a scale reached by animation must land
                // exactly on the value.
                return view.getScaleX() == scaleX;
            }
        };
    }

    public static Matcher<View> withToolbarSubtitle(final String subtitle) {
        return new BoundedMatcher<View, Toolbar>(Toolbar.class) {
            // Holds the subtitle read in the last matchesSafely call for the failure text; it is
            // null before any Toolbar has been checked.
            private String currentSubtitle;

            @Override
            public boolean matchesSafely(final Toolbar toolbar) {
                currentSubtitle = toolbar.getSubtitle().toString();
                return currentSubtitle.equals(subtitle);
            }

            @Override
            public void describeTo(final Description description) {
                description.appendText(subtitle);
                description.appendText("\n");
                description.appendText("Was: " + currentSubtitle);
            }
        };
    }
}
