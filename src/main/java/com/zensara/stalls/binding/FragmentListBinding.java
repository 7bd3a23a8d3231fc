/*
 * Looks up the list, refresh layout and empty-state views of fragment_template_item_list by id,
 * once, when the view holder is built, without going through ViewDataBinding.
 */
package com.zensara.stalls.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensara.stalls.R;

/**
 * The paged list of BaseListFragment, over the fragment_template_item_list layout.
 */
public class FragmentListBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout emptyLayout;
    public final ImageView emptyImage;
    public final TextView emptyText;
    private final View root;

    private FragmentListBinding(View root) {
        // A field is null if the inflated layout lacks its id, since findViewById returns null
        // rather than throwing.
        this.root = root;
        this.recyclerView = root.findViewById(R.id.rv_list);
        this.refreshLayout = root.findViewById(R.id.swipre_fresh);
        this.emptyLayout = root.findViewById(R.id.ll_no_data);
        this.emptyImage = root.findViewById(R.id.iv_no_data);
        this.emptyText = root.findViewById(R.id.tv_no_datas);
    }

    public static FragmentListBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are not applied until a caller
        // adds the view to a container.
        return new FragmentListBinding(inflater.inflate(R.layout.fragment_template_item_list, null, false));
    }

    public View getRoot() {
        return root;
    }
}
