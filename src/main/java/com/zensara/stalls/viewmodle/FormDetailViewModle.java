/*
 * Drives a forum post detail screen: it loads the post, sends likes and comments, and runs the
 * report and delete popups for the post and for a single comment. Each network action builds a
 * JSON body, encrypts it and hands it to FormRepository. On reply it either sets one of three
 * LiveData the screen observes, or shows a toast, dismisses a popup or closes the screen. The
 * screen must call setFormDetailBinding before any popup method, and doGetFormDetail before delete
 * or report, because those read the post id and poster id it stores. Before opening a comment
 * popup, the comment id, the comment author id and the report types must be set through the
 * setters.
 */
package com.zensara.stalls.viewmodle;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.popwindow.library.CustomPopWindow;

import cn.hutool.json.JSONObject;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zensara.stalls.R;
import com.zensara.stalls.StallsApplication;
import com.zensara.stalls.activity.form.FormDetailActivity;
import com.zensara.stalls.adapter.ReportTypeAdapter;
import com.zensara.stalls.base.BaseViewModel;
import com.zensara.stalls.bean.FormDetailBean;
import com.zensara.stalls.bean.FormLikeStatusBean;
import com.zensara.stalls.binding.FormDetailBinding;
import com.zensara.stalls.datasource.remote.FormViewModel;
import com.zensara.stalls.repository.FormRepository;
import com.zensara.stalls.util.CryptoUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class FormDetailViewModle extends BaseViewModel {


    /**
     * Receives each loaded post; doGetFormDetail sets it after noting the poster's id.
     */
    private MutableLiveData<FormDetailBean> formIndexBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<FormLikeStatusBean> likeMutableLiveData = new MutableLiveData<>();
    /**
     * Gets both the reply to a new comment and the reply to a comment deletion, so one observer on
     * the screen handles both.
     */
    private MutableLiveData<Object> commentMutableLiveData = new MutableLiveData<>();
    private FormRepository formRepo;
    /**
     * Logged-in user's id as text, or null when there is no login bean; it is compared as a string
     * with the poster and comment author ids.
     */
    private String mUseId;
    /**
     * Small menu shown by doReport; its delete and report items close it before acting.
     */
    private CustomPopWindow popWindow;
    /**
     * Centered list of report reasons; each confirm tap dismisses it before the request is sent.
     */
    private CustomPopWindow mReportWindow;
    /**
     * Index of the row selected last in the open reason list, meaningful only once isFirst is
     * false.
     */
    private int mPrePosition;
    private FormDetailBinding formDetailBinding;
    private int mReportId = 999;//选择的举报内容ID
    /**
     * Report reasons supplied by the screen; it is only ever copied, so selection flags set in a
     * popup never reach it.
     */
    private ArrayList<FormDetailBean.ReportTypeBean> mReport = new ArrayList<>();
    /**
     * Copy shown in the open popup, whose selection flags getReport and getReportComment scan.
     */
    private ArrayList<FormDetailBean.ReportTypeBean> mReportList = new ArrayList<>();
    /**
     * True until the first row tap in the current popup, so the first tap has no previous row to
     * clear.
     */
    private boolean isFirst = true;
    private int mCommentId;//需要删除（举报）的评论ID
    /**
     * Poster's user id from the last loaded detail; getDelete compares it with mUseId.
     */
    private int mFormUseId;//需要删除（举报）的帖子的用户ID
    /**
     * Post id from the last doGetFormDetail call, used by the post delete and post report
     * requests.
     */
    private String mFormId;
    /**
     * Comment variant of the reasons: a copy of mReport plus the delete-comment row with id 100.
     */
    private ArrayList<FormDetailBean.ReportTypeBean> mSecondReport = new ArrayList<>();
    private int mPopHeight;
    /**
     * Same "nothing chosen" value as mReportId, used for comment reports.
     */
    private int mSecondReportId = 999;
    /**
     * Comment author's id, checked before the delete-comment row may act.
     */
    private int mSecondCommentUserId;

    public FormDetailViewModle() {
        formRepo = new FormRepository(new FormViewModel(this));
        if (StallsApplication.getApplication().getLoginBean() != null && String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id()) != null) {

            mUseId = String.valueOf(StallsApplication.getApplication().getLoginBean().getUser_id());
        }
    }

    /**
     * Deep-copies a list by writing it to an in-memory Java serialization stream and reading it
     * back, so the returned list and its elements share nothing with the input. Every element must
     * be Serializable. Any IO or class-lookup failure is printed and null is returned. The copy
     * has the same runtime list class as the input, which is why callers can cast an ArrayList
     * copy back to ArrayList.
     */
    public static <T> List<T> depCopy(List<T> obj) {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream objOut;
        try {
            objOut = new ObjectOutputStream(byteOut);
            objOut.writeObject(obj);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream objIn = new ObjectInputStream(byteIn);
            return (List<T>) objIn.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取论坛详情
     */
    public void doGetFormDetail(String formId, String pageId) {
        mFormId = formId;
        JSONObject param = new JSONObject();
        String result = null;
        try {
            param.put("user_id", mUseId);
            param.put("forum_id", formId);
            param.put("status_id", pageId);
            // Each request body is the JSON text encrypted by CryptoUtil.encrypt. If building or
            // encrypting fails, result stays null and the repository call still runs with null.
            result = new String(CryptoUtil.encrypt(param.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The reply's user id is stored before publishing, so a delete tapped after the screen
        // updates is checked against this post's author.
        formRepo.getFormDetail(result).observe(lifecycleOwner, formDetailBean -> {
            mFormUseId = formDetailBean.getData().getUser_id();
            formIndexBeanMutableLiveData.setValue(formDetailBean);
        });
    }

    /**
     * 论坛点赞
     */
    public void doLike(String forumId, String isLike) {
        JSONObject param = new JSONObject();
        String result = null;
        try {
            param.put("user_id", mUseId);
            param.put("forum_id", forumId);
            param.put("is_givelike", isLike);
            result = new String(CryptoUtil.encrypt(param.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        formRepo.doLikeForm(result).observe(lifecycleOwner, likeStatus -> {
            likeMutableLiveData.setValue(likeStatus);
        });
    }

    /**
     * 论坛评论
     */
    public void doSendVendorComment(int pid, String content, String forumId, String seconduserid, String commentId) {

        JSONObject param = new JSONObject();
        String result = null;
        try {
            param.put("pid", pid);
            param.put("content", content);
            param.put("forum_id", forumId);
            param.put("user_id", mUseId);
            param.put("child_user", seconduserid);
            param.put("child_pid", commentId);
            result = new String(CryptoUtil.encrypt(param.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        formRepo.doFormComment(result).observe(lifecycleOwner, s -> {
            commentMutableLiveData.setValue(s);
        });
    }

    /**
     * 弹出ListPop
     */
    public void showPopListView(boolean isCommentReport) {
        // The comment variant uses the larger height because its list carries the extra
        // delete-comment row.
        if (isCommentReport) {
            mPopHeight = 650;
        } else {
            mPopHeight = 550;
        }
        View popView = LayoutInflater.from(formDetailBinding.getRoot().getContext()).inflate(R.layout.layout_pop_form_report, null);
        handleListView(popView, isCommentReport);
        // The popup is centered on the decor view of the binding's context, which must be a
        // FormDetailActivity or the cast throws ClassCastException.
        mReportWindow = new CustomPopWindow.PopupWindowBuilder(formDetailBinding.getRoot().getContext())
                .setView(popView)
                .size(600, mPopHeight)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .create()
                .showAtLocation(((FormDetailActivity) formDetailBinding.getRoot().getContext()).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 弹出Pop
     */
    public void doReport() {
        // The menu appears as a drop-down under the report icon of the bound layout.
        View popView = LayoutInflater.from(formDetailBinding.getRoot().getContext()).inflate(R.layout.layout_form_detail_pop, null);
        handleLogic(popView);
        popWindow = new CustomPopWindow.PopupWindowBuilder(formDetailBinding.getRoot().getContext())
                .setView(popView)
                .create()
                .showAsDropDown(formDetailBinding.ivReport, 0, 0);

    }

    private void handleLogic(View contentView) {
        // One listener serves both menu rows: it dismisses the menu first, then the report row
        // opens the post reason list (not the comment one) and the delete row tries to delete the
        // post.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow != null) {
                    popWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_report:
                        showPopListView(false);
                        break;
                    case R.id.tv_delete:
                        getDelete();
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.tv_report).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_delete).setOnClickListener(listener);
    }

    /**
     * Builds the reason list inside a freshly inflated popup. isSecond picks the comment variant,
     * whose confirm goes to getReportComment instead of getReport.
     */
    private void handleListView(View contentView, boolean isSecond) {
        // Reset for each popup so a stale mPrePosition from an earlier list is never used to clear
        // a row.
        isFirst = true;
        if (isSecond) {
            mSecondReport.clear();
            // Copied, not aliased, so adding the id-100 row leaves mReport unchanged for later
            // post reports.
            mSecondReport = (ArrayList<FormDetailBean.ReportTypeBean>) depCopy(mReport);
            mSecondReport.add(new FormDetailBean.ReportTypeBean(100, "删除此评论", false));
            // Copied once more so selections land on a list separate from mSecondReport.
            mReportList = (ArrayList<FormDetailBean.ReportTypeBean>) depCopy(mSecondReport);
        } else {
            mReportList = (ArrayList<FormDetailBean.ReportTypeBean>) depCopy(mReport);
        }
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(formDetailBinding.getRoot().getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.addItemDecoration(new DividerItemDecoration(formDetailBinding.getRoot().getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        ReportTypeAdapter reportTypeAdapter = new ReportTypeAdapter();
        reportTypeAdapter.setNewData(mReportList);
        recyclerView.setAdapter(reportTypeAdapter);
        reportTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Keeps one row selected: with rows A, B and C, tapping B sets mPrePosition to 1.
                // Tapping C then clears B, sets C and leaves mPrePosition at 2.
                if (isFirst) {
                    isFirst = false;
                    mPrePosition = position;
                } else {
                    reportTypeAdapter.getData().get(mPrePosition).setSelect(false);
                    mPrePosition = position;
                }
                reportTypeAdapter.getData().get(position).setSelect(true);
                // The whole list is redrawn because two rows may have changed.
                reportTypeAdapter.notifyDataSetChanged();
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mReportWindow != null) {
                    mReportWindow.dissmiss();
                }
                // Only the confirm button is wired to this listener.
                switch (v.getId()) {
                    case R.id.tv_confirm:
                        if (isSecond) {
                            getReportComment();
                        } else {
                            getReport();
                        }
                        break;
                }
            }
        };
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(listener);
    }

    /**
     * 删除
     */
    private void getDelete() {
        // Only the poster may delete a forum post; a user who is not logged in (mUseId null) is
        // refused too.
        if (!String.valueOf(mFormUseId).equals(mUseId)) {
            showToast("删除限本人操作");
        } else {

            JSONObject param = new JSONObject();
            String result = null;
            try {
                param.put("forum_id", mFormId);
                param.put("user_id", mUseId);
                result = new String(CryptoUtil.encrypt(param.toString().getBytes()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // On success the menu is dismissed and the screen is finished, since the post it shows
            // no longer exists.
            formRepo.doFormDelete(result).observe(lifecycleOwner, s -> {
                popWindow.dissmiss();
                finish();
            });
        }
    }

    /**
     * 举报
     */
    private void getReport() {
        // If several rows were selected, the last one in list order wins. 999 is the "nothing
        // chosen" value, set again before each confirm is read.
        mReportId = 999;
        for (FormDetailBean.ReportTypeBean bean : mReportList) {
            if (bean.isSelect()) {
                mReportId = bean.getId();
            }
        }
        if (mReportId == 999) {
            showToast("请选择举报内容");
        } else {
            JSONObject param = new JSONObject();
            String result = null;
            try {
                param.put("forum_id", mFormId);
                param.put("user_id", mUseId);
                param.put("report_type_id", mReportId);
                result = new String(CryptoUtil.encrypt(param.toString().getBytes()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            formRepo.doFormReport(result).observe(lifecycleOwner, s -> {
                showToast("举报成功");
                mReportWindow.dissmiss();
            });
        }

    }

    /**
     * 评论举报
     */
    private void getReportComment() {
        String commentName = null;
        // Reset before each scan, like mReportId; the name of the last selected row is kept
        // alongside its id.
        mSecondReportId = 999;
        for (FormDetailBean.ReportTypeBean bean : mReportList) {
            if (bean.isSelect()) {
                mSecondReportId = bean.getId();
                commentName = bean.getName();
            }
        }
        if (mSecondReportId == 999) {
            showToast("请选择举报内容");
        } else {
            // The delete-comment row is recognised by its label, not its id, and only the
            // comment's author may use it. When mUseId is null this branch is taken, because
            // String.valueOf of an int is never null, so the next branch never calls equals on
            // null.
            if ("删除此评论".equals(commentName) && !String.valueOf(mSecondCommentUserId).equals(mUseId)) {
                showToast("删除限本人操作");
            } else if ("删除此评论".equals(commentName) && mUseId.equals(String.valueOf(mSecondCommentUserId))) {
                doDeleteComment();
            } else {

                JSONObject param = new JSONObject();
                String result = null;
                try {
                    param.put("user_id", mUseId);
                    // mCommentId must have been set through setMCommentId for the comment the
                    // popup was opened for.
                    param.put("comment_id", mCommentId);
                    param.put("report_type_id", mSecondReportId);
                    result = new String(CryptoUtil.encrypt(param.toString().getBytes()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                formRepo.doFormCommontReport(result).observe(lifecycleOwner, s -> {
                    showToast("举报成功");
                    mReportWindow.dissmiss();
                });
            }
        }
    }

    /**
     * 删除评论
     */
    private void doDeleteComment() {
        // Deletes by comment id alone; the author check already happened in getReportComment.
        JSONObject param = new JSONObject();
        String result = null;
        try {
            param.put("comment_id", mCommentId);
            result = new String(CryptoUtil.encrypt(param.toString().getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        formRepo.doDeleteFromComment(result).observe(lifecycleOwner, s -> {
            showToast("删除成功");
            mReportWindow.dissmiss();
            // Publishing on the comment LiveData lets the screen refresh its comments the same way
            // as after posting one.
            commentMutableLiveData.setValue(s);
        });
    }

    public MutableLiveData<FormDetailBean> getFormIndexBeanMutableLiveData() {
        return formIndexBeanMutableLiveData;
    }

    public MutableLiveData<FormLikeStatusBean> getLikeMutableLiveData() {
        return likeMutableLiveData;
    }

    public MutableLiveData<Object> getCommentMutableLiveData() {
        return commentMutableLiveData;
    }

    /**
     * Must be called before any popup method, since they take their context and anchor view from
     * this binding.
     */
    public void setFormDetailBinding(FormDetailBinding formDetailBinding) {
        this.formDetailBinding = formDetailBinding;
    }

    /**
     * Stored by reference; handleListView copies it each time a popup opens.
     */
    public void setMReport(ArrayList<FormDetailBean.ReportTypeBean> mReport) {
        this.mReport = mReport;
    }

    public void setMCommentId(int mCommentId) {
        this.mCommentId = mCommentId;
    }

    public void setMSecondCommentUserId(int mSecondCommentUserId) {
        this.mSecondCommentUserId = mSecondCommentUserId;
    }
}
