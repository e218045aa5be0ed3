/*
 * Abstract pager adapter contract. Subclasses supply the page count, create, bind and destroy page
 * views between startUpdate and finishUpdate, mark the primary page, and save and restore their
 * state. A DataSetObservable and a single DataSetObserver field are held for change notification,
 * and page titles default to null.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class BasePagerAdapter {

    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    // abstract methods

    public abstract int getCount();

    public abstract void startUpdate(ViewGroup container);

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract void finishUpdate(ViewGroup container);

    public abstract void restoreState(Parcelable state, ClassLoader loader);

    public abstract Parcelable saveState();

    public abstract void setPrimaryItem(ViewGroup container, int position, Object object);

    // public methods

    @SuppressWarnings("unused")
    public CharSequence getPageTitle(int position) {
        // Null means the page has no title unless a subclass overrides this method.
        return null;
    }

}
