/*
 * Lets the user pick sell categories from a two-level list and hands them back as a result.
 * getViewModel seeds selectedItems, an id-to-name map, from the intent's VendorBean and requests
 * the category list; onClassifyLoaded then marks those children checked and shows the first
 * parent's children. Tapping a parent swaps the right-hand list, while the right adapter shares
 * selectedItems and childObserver rewrites its entries from the visible children's isDelete flags.
 * Confirm returns the comma-joined ids and names as mId and mName with RESULT_OK.
 */
package com.zensara.stalls.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensara.stalls.R;
import com.zensara.stalls.adapter.ClassifyLeftAdapter;
import com.zensara.stalls.adapter.ClassifyRightAdapter;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.bean.ClassifyBean;
import com.zensara.stalls.bean.VendorBean;
import com.zensara.stalls.binding.ActivityClassifyBinding;
import com.zensara.stalls.viewmodle.VerifyViewModle;

import qiu.niorgai.StatusBarCompat;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ClassifyActivity extends BaseActivity {
    private ActivityClassifyBinding binding;
    private ClassifyLeftAdapter classifyAdapter;
    private ClassifyRightAdapter childAdapter;
    private VerifyViewModle viewModel;
    /**
     * Read from the mVendorBean extra; null when the caller passes none, and then nothing is
     * preselected.
     */
    private VendorBean vendor;
    /**
     * Public so the right adapter can reach it; each onNext call re-reads every visible child.
     */
    public Observer<ClassifyBean.ListBean.ChildBean> childObserver;
    /**
     * Shared with ClassifyRightAdapter, so both sides read and change the same map.
     */
    private Map<String, String> selectedItems = new HashMap<>();
    StringBuilder selectedIds = new StringBuilder();
    StringBuilder selectedNames = new StringBuilder();

    @Override
    protected ViewModel getViewModel() {
        vendor = (VendorBean)getIntent().getSerializableExtra("mVendorBean");
        // Preselect the categories the vendor already sells
        if (vendor!=null&&vendor.getVendor_sell_type()!=null) {
            // Ids and names are paired by index, so both strings must list the same count in the
            // same order; for example "3,7" with "A,B" gives {3=A, 7=B}.
            String[] sellTypeIds = vendor.getVendor_sell_type().split(",");
            // The name string must be non-null whenever the id string is, and must have at least
            // as many parts.
            String[] sellTypeNames = vendor.getVendor_sell_type_name().split(",");
            for (int i = 0; i < sellTypeIds.length; i++) {
                selectedItems.put(sellTypeIds[i], sellTypeNames[i]);
            }
        }
        viewModel = ViewModelHelper.of(this, VerifyViewModle.class);
        viewModel.doGetClassifyList();
        viewModel.getClassifyBeanMutableLiveData().observe(this, this::onClassifyLoaded);
        return viewModel;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        StatusBarCompat.changeToLightStatusBar(this);
        setTitle("分类");
        setLeftBack(true);
        binding.rvLeft.setLayoutManager( new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        classifyAdapter = new ClassifyLeftAdapter();
        classifyAdapter.bindToRecyclerView(binding.rvLeft);

        binding.rvRight.setLayoutManager( new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the selection map itself, not a copy made here.
        childAdapter = new ClassifyRightAdapter(this,selectedItems);
        childAdapter.bindToRecyclerView(binding.rvRight);
        classifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Switching parents only changes which children are shown; selections made under other
            // parents stay in the map.
            childAdapter.setNewData(classifyAdapter.getData().get(position).getChild());
            classifyAdapter.setSelectedPosition(position);
            classifyAdapter.notifyDataSetChanged();
        });

        binding.btnConfirm.setOnClickListener((View view) -> {
            if (selectedItems.size()<=0){
                return;
            }
            // The builders are emptied first, so a second tap does not append to the first tap's
            // text. Each output ends with a trailing comma, for example "3,7,".
            selectedIds.setLength(0);
            selectedNames.setLength(0);
            // keySet and values of an unmodified HashMap iterate in the same order, so the id and
            // name lists line up position by position.
            for (String key : selectedItems.keySet()) {
                selectedIds.append(key).append(",");
                System.out.println("key= "+ key + " and value= " + selectedItems.get(key));
            }
            for (String value : selectedItems.values()) {
                selectedNames.append(value).append(",");
                System.out.println("key= " + value+ " and value= " + selectedItems.get(value));
            }

            Intent intent = new Intent();
            intent.putExtra("mId", selectedIds.toString());
            intent.putExtra("mName", selectedNames.toString());
            setResult(RESULT_OK,intent);
            finish();
        });

        // Syncs the selection map with the checked state of the visible child items
        childObserver= new Observer<ClassifyBean.ListBean.ChildBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ClassifyBean.ListBean.ChildBean childBean) {
                // Only the children now shown are synced, so entries from other parents are
                // neither added nor removed.
                for (int i=0;i<childAdapter.getData().size();i++) {
                    if (childAdapter.getData().get(i).isDelete()) {
                        selectedItems.put(String.valueOf(childAdapter.getData().get(i).getId()), String.valueOf(childAdapter.getData().get(i).getName()));
                    }else {
                        selectedItems.remove(String.valueOf(childAdapter.getData().get(i).getId()));
                    }
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    private void onClassifyLoaded(ClassifyBean classifyBean) {
        // Children already chosen start checked, so the first tap does not drop them from the map
        for (ClassifyBean.ListBean parent : classifyBean.getList()) {
            for (ClassifyBean.ListBean.ChildBean child : parent.getChild()) {
                child.setDelete(selectedItems.containsKey(String.valueOf(child.getId())));
            }
        }
        // The left list shows the parents in the order the server returned them.
        classifyAdapter.setNewData(classifyBean.getList());
        // The first parent's children are shown; a list with no parents leaves them empty.
        if (classifyBean.getList().size() > 0) {
            childAdapter.setNewData(classifyBean.getList().get(0).getChild());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate, and initView relies on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_classify);

        super.onCreate(savedInstanceState);
    }
}
