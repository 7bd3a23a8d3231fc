/*
 * Lists the user's collected vendors from MyCommonViewModle and lets them be removed in an edit
 * mode. getViewModel requests the list and observes both the list and the delete result;
 * showCollectList then either fills the adapter or shows the empty view. toggleEditMode flips
 * every item's show flag and the right-hand action. collectObserver rebuilds selectedItems from
 * the items' delete flags. A click on titleView sends those ids for deletion, and onDeleteResult
 * then clears the selection and leaves edit mode.
 */
package com.zensara.stalls.activity.my;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensara.stalls.R;
import com.zensara.stalls.activity.BusinessDetailActivity;
import com.zensara.stalls.adapter.CollectListAdapter;
import com.zensara.stalls.base.BaseActivity;
import com.zensara.stalls.base.ViewModelHelper;
import com.zensara.stalls.bean.CollectListBean;
import com.zensara.stalls.binding.ActivityMyCollectionBinding;
import com.zensara.stalls.util.ActivityUtils;
import com.zensara.stalls.viewmodle.MyCommonViewModle;

import qiu.niorgai.StatusBarCompat;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class MyCollectionActivity extends BaseActivity{

    public Observer<CollectListBean.CollectBean> collectObserver;

    private ActivityMyCollectionBinding binding;
    private CollectListAdapter adapter;
    private MyCommonViewModle viewModel;
    /**
     * Keys and values are both the item id as a string, so marking an item again cannot add it
     * twice.
     */
    private Map<String,String> selectedItems = new HashMap<>();
    /**
     * True only when every loaded item is marked; with 2 marked out of 3 it is false.
     */
    private boolean allSelected;
    private boolean editMode = false;
    StringBuilder deleteIds = new StringBuilder();


    private void toggleEditMode(){

        // With no items loaded, a click changes neither the mode nor the right-hand action.
        if(adapter.getData().size() <= 0)return;

        binding.titleView.setVisibility(View.VISIBLE);
        // Entering edit mode swaps the right action's label and turns on every item's show flag,
        // followed by one full refresh.
        if(!editMode){
            setRightClick("完成",view -> toggleEditMode());
            editMode = true;
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setShow(true);
            }
            adapter.notifyDataSetChanged();
        }else{


            setRightClick("编辑",view -> toggleEditMode());
            // Leaving edit mode hides titleView again, overriding the visibility set at the top of
            // this method.
            binding.titleView.setVisibility(View.GONE);

            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setShow(false);
            }
            adapter.notifyDataSetChanged();
            editMode = false;

        }
    }

    private void showCollectList(CollectListBean collectListBean){
        // A null or empty list shows the empty container and hides the list instead of handing the
        // adapter an empty list.
        if(collectListBean.getList() == null || collectListBean.getList().size() <= 0){
            binding.container.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }

        binding.container.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

        adapter.setNewData(collectListBean.getList());
    }

    /**
     * Leaves edit mode after a delete reply and forgets the sent selection; the result itself is
     * not inspected, and the reloaded items come with their show flags off.
     */
    private void onDeleteResult(Object result){
        selectedItems.clear();

        editMode = false;
        binding.titleView.setVisibility(View.GONE);
        setRightClick("编辑",view -> toggleEditMode());
    }


    @Override
    protected ViewModel getViewModel() {
        viewModel = ViewModelHelper.of(this,MyCommonViewModle.class);
        viewModel.getCollectList();
        // showCollectList uses the adapter created in initView. LiveData delivers to an observer
        // only once the activity is at least started, which comes after onCreate.
        viewModel.getCollectListMutableLiveData().observe(this,this::showCollectList);
        viewModel.getDeleteMutableLiveData().observe(this,this::onDeleteResult);
        return viewModel;
    }

    @Override
    protected void initView() {

        StatusBarCompat.setStatusBarColor(this,ContextCompat.getColor(this, R.color.color_message_color));
        StatusBarCompat.changeToLightStatusBar(this);

        setLeftBack(true);
        setTitle("我的收藏");
        setRightClick("编辑", v -> toggleEditMode());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        adapter = new CollectListAdapter(this);
        adapter.bindToRecyclerView(binding.recyclerView);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The tapped item's vendor id is passed as a string under "vendor_id".
            bundle.putString("vendor_id",String.valueOf(((CollectListBean.CollectBean) adapter.getData().get(position)).getVendor_id()));
            ActivityUtils.jump(MyCollectionActivity.this, BusinessDetailActivity.class, bundle);
        });

        binding.titleView.setOnClickListener((v -> {
            // Nothing is sent while no item is marked.
            if(selectedItems.size() <=0)return;

            // The shared builder is emptied first, then each id is followed by a comma. Ids 3 and
            // 8 give "3,8," or "8,3,", since HashMap order is not fixed, and the trailing comma is
            // kept.
            deleteIds.setLength(0);
            for (String key : selectedItems.keySet()) {
                deleteIds.append(selectedItems.get(key));
                deleteIds.append(",");
                System.out.println("key= "+ key + " and value= " + selectedItems.get(key));
            }
            viewModel.doDeleteCollect(deleteIds);
        }));

        // Rebuilds the set of ids marked for deletion whenever an item's selection changes
        collectObserver = new Observer<CollectListBean.CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectListBean.CollectBean collectBean) {
                // The emitted bean itself is not read. Every loaded item is rescanned, adding ids
                // whose delete flag is set and removing all others.
                for (int i = 0; i < adapter.getData().size(); i++) {

                    if(adapter.getData().get(i).isDelete()){
                        selectedItems.put(String.valueOf(adapter.getData().get(i).getId()),String.valueOf(adapter.getData().get(i).getId()));
                    }else{
                        selectedItems.remove(String.valueOf(adapter.getData().get(i).getId()));
                    }
                }

                if(selectedItems.size() == adapter.getData().size()){
                    allSelected = true;
                }else{
                    allSelected = false;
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so it is already set if the base setup
        // reaches initView from there.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_collection);
        super.onCreate(savedInstanceState);

    }

}
