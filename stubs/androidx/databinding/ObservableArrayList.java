/*
 * Stand-in for androidx.databinding.ObservableArrayList (the databinding runtime is not served
 * here): an ArrayList that reports the changes this app makes to it (add, clear).
 */
package androidx.databinding;

import java.util.ArrayList;

/**
 * Here remove, set and addAll change the list without notifying listeners; the library's class
 * notifies for them.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private transient ListChangeRegistry mListeners = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback listener) {
        mListeners.remove(listener);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        mListeners.notifyInserted(this, size() - 1, 1);
        return true;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            mListeners.notifyRemoved(this, 0, oldSize);
        }
    }
}
