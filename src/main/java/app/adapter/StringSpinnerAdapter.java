/*
 * Adapts a list of strings for a spinner, inflating one text row per view and giving drop-down
 * rows an extra background.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import app.databinding.SingleTextBinding;

import java.util.ArrayList;

public final class StringSpinnerAdapter extends BaseAdapter {
    public final ArrayList items;

    public StringSpinnerAdapter(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // A null list shows an empty spinner.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override // android.widget.BaseAdapter, android.widget.SpinnerAdapter
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // BaseAdapter builds the drop-down view from getView, so drop-down rows use the same text
        // layout plus this background.
        View view2 = super.getDropDownView(i, view, viewGroup);
        if (view2 != null) {
            view2.setBackgroundResource(2131231257);
        }
        return view2;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The position doubles as the id, so an id stays tied to an item only while the list order
        // is unchanged.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A new binding is inflated on every call and the passed-in view is not reused. Each item
        // must be a CharSequence, or the cast throws ClassCastException.
        SingleTextBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131624051, viewGroup, false);
        inflate.titleText.setText((CharSequence) this.items.get(i));
        return inflate.getRoot();
    }
}
