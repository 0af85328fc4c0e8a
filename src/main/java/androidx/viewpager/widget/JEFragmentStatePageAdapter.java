/*
 * Supplies fragment pages to a ViewPager. A page is reused when the manager already holds a
 * fragment under its tab name; otherwise getItem creates one. instantiateItem and destroyItem
 * queue adds and removes on one shared transaction, which is opened lazily and committed in
 * finishUpdate, so each pager update ends in a single commit. setPrimaryItem keeps only the
 * current page's options menu visible, and no adapter state is saved or restored.
 */
package androidx.viewpager.widget;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Pager adapter whose pages are fragments added under their tab name, so the host finds each page by its tag.
 */
public abstract class JEFragmentStatePageAdapter extends PagerAdapter {

    protected final String[] tabNames;
    private final FragmentManager manager;
    /**
     * Open between the first add or remove of an update and finishUpdate; null at all other times.
     */
    private FragmentTransaction transaction;
    private Fragment primary;

    public JEFragmentStatePageAdapter(FragmentManager manager, String[] tabNames) {
        this.manager = manager;
        this.tabNames = tabNames;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fragment the manager already holds under this tag is reused rather than added twice;
        // position must be a valid index into tabNames.
        Fragment fragment = manager.findFragmentByTag(tabNames[position]);
        if (fragment == null) {
            fragment = getItem(position);
            if (transaction == null) {
                transaction = manager.beginTransaction();
            }
            transaction.add(container.getId(), fragment, tabNames[position]);
        }
        // Every page starts with its menu hidden unless it is already primary, so at most one page
        // shows menu items.
        if (fragment != primary) {
            fragment.setMenuVisibility(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) {
            transaction = manager.beginTransaction();
        }
        transaction.remove((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != primary) {
            if (primary != null) {
                primary.setMenuVisibility(false);
            }
            fragment.setMenuVisibility(true);
            primary = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // Runs synchronously, so added pages have their views before the pager matches them in
            // isViewFromObject; allowing state loss means a commit after the host saved its state
            // does not throw.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // Returning null leaves the pager with no adapter state to restore, so restoreState has
        // nothing to read.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
