/*
 * Binds a post's comment list, each comment with a nested reply list that can be opened and
 * closed. The open state is kept per comment id in expanded, so it survives recycling and rebinds.
 * Each bind builds a fresh FormReplyAdapter for the row's replies and forwards reply and delete
 * taps inside it to the OnThreeReplyClickListener, along with the comment's position and the
 * reply's position.
 */
package com.zensara.stalls.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.stalls.R;
import com.zensara.stalls.bean.FormDetailBean;
import com.zensara.stalls.util.ImageLoader;

import java.util.HashSet;
import java.util.Set;

/**
 * 位置：帖子详情-评论列表
 */
public class FormCommentAdapter extends BaseQuickAdapter<FormDetailBean.CommentBean, BaseViewHolder> {

    /**
     * These four fields hold the views and reply adapter of whichever row was bound last; convert
     * assigns them first, so every use of them must stay within that same convert call.
     */
    private TextView openButton;
    private ImageView arrowIcon;
    private FormReplyAdapter childAdapter;  // 3级Adapter
    private RecyclerView childRecyclerView; // 3级列表

    public void setOnThreeReplyClickListener(OnThreeReplyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called with no null check when a reply row's reply or delete view is tapped, so it must be
     * set before such taps can happen.
     */
    OnThreeReplyClickListener listener;

    /**
     * Ids of the comments whose replies are shown, read by each row in convert.
     */
    private final Set<Integer> expanded = new HashSet<>();

    public FormCommentAdapter() {
        super(R.layout.layout_form_detail_commont_item);

    }


    /**
     * Reads the childRecyclerView field, so it must run after convert has assigned that field for
     * the current row.
     */
    private void applyLayoutAnimation() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.rv_left); // 加载动画
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL); // 设置动画播放顺序
        controller.setDelay(0.2f);
        childRecyclerView.setLayoutAnimation(controller); // 为RecyclerView设置动画
    }

    @Override
    protected void convert(BaseViewHolder holder, FormDetailBean.CommentBean item) {

        childRecyclerView = holder.getView(R.id.rv_second);
        openButton = holder.getView(R.id.tv_open);
        arrowIcon = holder.getView(R.id.iv_arrow);


        //设置头像
        if (item.getHeadimage() != null) {
            ImageLoader.intoImageView(mContext, item.getHeadimage(), (ImageView) holder.getView(R.id.iv_commonHeader));
        } else {
            ImageLoader.intoImageView(mContext, R.mipmap.ic_default_header, (ImageView) holder.getView(R.id.iv_commonHeader));
        }
        //设置名字
        holder.setText(R.id.tv_commonName, item.getNickname());

        //内容
        holder.setText(R.id.tv_content, item.getContent());

        //日期
        holder.setText(R.id.tv_date, TimeUtils.millis2String(Long.valueOf(item.getCreate_time()) * 1000, "yyyy-MM-dd HH:mm"));

        if (item.getChildren() != null) {
            holder.setGone(R.id.ll_vendor, true);
            openButton.setVisibility(View.VISIBLE);
            //开启动画
            applyLayoutAnimation();
            childRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            // A new reply adapter is created on every bind, so the replies shown always come from
            // the bound item and never from a recycled row.
            childAdapter = new FormReplyAdapter();
            childAdapter.bindToRecyclerView(childRecyclerView);
            childAdapter.setNewData(item.getChildren());

            //展开多少条
            if (Long.valueOf(item.getChildren_num()) > 0) {
                // Example: children_num 3 shows the expand label with the count 3 and a down
                // arrow; 0 hides the whole open bar.
                holder.setGone(R.id.ll_open, true);
                openButton.setText("展开" + item.getChildren_num() + "条回复");
                arrowIcon.setImageResource(R.mipmap.ic_form_detail_down);
            } else {
                holder.setGone(R.id.ll_open, false);
            }

            // For an open comment, the label and arrow set above are replaced by the collapse text
            // and an up arrow, and the replies are shown; otherwise the list stays hidden.
            if (expanded.contains(item.getId())) {
                childRecyclerView.setVisibility(View.VISIBLE);
                openButton.setText("收起回复");
                arrowIcon.setImageResource(R.mipmap.ic_form_detail_top);
            } else {
                childRecyclerView.setVisibility(View.GONE);
            }

        } else {
            holder.setGone(R.id.ll_vendor, false);
            openButton.setVisibility(View.GONE);
        }

        // 没有回复时不存在本条评论的3级Adapter
        if (item.getChildren() != null) {
            // pos is the reply's index in this comment's replies; holder.getLayoutPosition() is
            // read at tap time, so it gives the row's current position.
            childAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
                int id = view.getId();
                if (id == R.id.tv_reply) {
                    listener.onThreeReply(holder.getLayoutPosition(),pos);
                } else if (id == R.id.tv_close) {
                    listener.onThreeDelete(holder.getLayoutPosition(),pos);
                }
            });
        }

        // 展开按钮的点击事件监听器
        openButton.setOnClickListener(v -> {
            // Flips this comment's flag and rebinds only this row to show or hide its replies.
            if (expanded.contains(item.getId())) {
                //收起
                expanded.remove(item.getId());
                notifyItemChanged(holder.getLayoutPosition());
            } else {
                //展开
                expanded.add(item.getId());
                notifyItemChanged(holder.getLayoutPosition());
            }
        });
        // Registers the comment's own reply and delete views with this adapter's item-child click
        // listener, separate from the nested reply taps handled above.
        holder.addOnClickListener(R.id.tv_reply);
        holder.addOnClickListener(R.id.tv_close);
    }

    /**
     * 三级回复点击事件
     */
    public interface OnThreeReplyClickListener {
        /**
         * firstPosition is the comment row's layout position; secondPosition is the reply's index
         * in that comment's nested list.
         */
        void onThreeReply(int firstPosition, int secondPosition);

        void onThreeDelete(int firstPosition, int secondPosition);
    }
}
