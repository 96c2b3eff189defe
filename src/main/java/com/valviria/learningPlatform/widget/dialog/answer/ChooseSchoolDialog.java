/*
 * A bottom-anchored, nearly full-height dialog that lists the schools of one numbered type and
 * lets the user narrow the list by name. The constructor builds the views, the list adapter and
 * six empty per-type caches, so it must run before anything else. showshow(type) reads
 * "schools<type>.json" through GetJsonDataUtil the first time that type is requested, caches the
 * parsed list and gives it to the adapter before showing. Tapping a row passes its SchoolBean to
 * the callback and then dismisses.
 */
package com.valviria.learningPlatform.widget.dialog.answer;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.school.SchoolBean;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.GetJsonDataUtil;
import com.valviria.learningPlatform.widget.ClearEditText;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ChooseSchoolDialog extends BaseDialog {

    private ClearEditText et_search;
    private RecyclerView rv;
    private BaseQuickAdapter adapter;
    /**
     * Cache indexed by type minus one; slots 0 to 5 hold types 1 to 6, and type 7 would fail with
     * IndexOutOfBoundsException.
     */
    private List<List<SchoolBean>> allSchool;
    /**
     * Full list of the shown type; searches always filter this, never the adapter's current list.
     */
    private List<SchoolBean> now_List;
    private int now_type;
    private ChooseSchoolCallBack callBack;


    @Override
    public void dismiss() {
        // Clears the query only; the adapter keeps any filtered list until showshow resets it.
        if (et_search != null) {
            et_search.setText("");
        }
        super.dismiss();
    }

    /**
     * Reads a type's file only while its slot is empty; an empty parse result leaves the slot
     * empty, so the next call reads again. Example: type 2 reads "schools2.json" into slot 1.
     */
    public void initJsonData(int i_type) {
        if (allSchool.get(i_type - 1) != null && allSchool.get(i_type - 1).size() > 0) {
            return;
        }
        String json = new GetJsonDataUtil().getJson(getActivity(), "schools" + i_type + ".json");
        List objects = parseData(json);
        allSchool.set(i_type - 1, objects);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() == null) return;
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is CommonUtil.getHeight minus the status bar height, e.g. 2400 − 80 = 2320.
        params.height = CommonUtil.getHeight(getActivity()) - CommonUtil.getStatusBarHeight(getActivity());
        getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Asks for the keyboard to be visible when the window gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public ChooseSchoolDialog(Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    /**
     * Maps each array element to a SchoolBean with Gson. Any exception ends the loop, and the
     * beans parsed so far are returned; for example, if the third element fails, two beans come
     * back. The result is never null.
     */
    public ArrayList<SchoolBean> parseData(String result) {//Gson 解析
        ArrayList<SchoolBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = GsonFactory.getSingletonGson();
            for (int i = 0; i < data.length(); i++) {
                SchoolBean entity = gson.fromJson(data.optJSONObject(i).toString(), SchoolBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    public void setCallBack(ChooseSchoolCallBack callBack) {
        this.callBack = callBack;
    }

    public void showshow(int i_type) {
        // Only types below 1 are rejected here, with a prompt to pick a school type first.
        if (i_type < 1) {
            Toaster.show("请先选择学校类型");
            return;
        }
        initJsonData(i_type);

        now_List = allSchool.get(i_type - 1);
        adapter.setNewInstance(now_List);
        show();
    }

    public ChooseSchoolDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_choose_school);

        et_search = findViewById(R.id.et_search);
        /**
         * 实现搜索键监听即可
         */
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (now_List != null && now_List.size() >= 1) {
                        // An empty query restores the full list.
                        if (CommonUtil.isNull(et_search.getText().toString())) {
                            Toaster.show("请输入搜索内容!");
                            adapter.setNewInstance(now_List);
                        } else {
                            List<SchoolBean> list_temp = new ArrayList<>();
                            for (SchoolBean bean : now_List) {
                                // Case-sensitive substring match on the name.
                                if (bean.getName().contains(et_search.getText().toString())) {
                                    list_temp.add(bean);
                                }
                            }
                            if (list_temp.size() < 1) {
                                Toaster.show("未搜索到相关学校");
                            }
                            // Shows the filtered list, or the empty view when nothing matched.
                            adapter.setNewInstance(list_temp);
                        }

                        // Returning true consumes the search action; other actions return false
                        // and pass on.
                        return true;
                    } else {
                        // No data is loaded for this type, so only a loading notice is shown.
                        Toaster.show("加载数据中.....");
                        return true;
                    }
                }
                return false;
            }
        });

        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter<SchoolBean, BaseViewHolder>(R.layout.item_choose_school) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, SchoolBean bean) {
                baseViewHolder.setText(R.id.tv_school, bean.getName());
                // The listener is bound on each bind and captures that row's bean; the callback
                // runs before dismiss.
                baseViewHolder.itemView.setOnClickListener(v -> {
                    if (callBack != null) {
                        callBack.choose(bean);
                    }
                    dismiss();
                });
            }
        };
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view);

        // Six placeholder slots, so the valid types are 1 to 6.
        allSchool = new ArrayList<>();
        allSchool.add(new ArrayList<SchoolBean>());
        allSchool.add(new ArrayList<SchoolBean>());
        allSchool.add(new ArrayList<SchoolBean>());
        allSchool.add(new ArrayList<SchoolBean>());
        allSchool.add(new ArrayList<SchoolBean>());
        allSchool.add(new ArrayList<SchoolBean>());

        findViewById(R.id.tv_close).setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Receives the school the user tapped.
     */
    public interface ChooseSchoolCallBack {
        void choose(SchoolBean bean);
    }

}
