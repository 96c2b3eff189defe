/*
 * Keyword search screen: a submitted keyword is stored in history, the history chips are rebuilt
 * and page 1 of SearchApi results is fetched into a paged list. The field key holds the last
 * submitted term and is shared by the IME search action, the history chips and load-more. The
 * field pageNum carries the page value returned after each successful load. A successful search
 * hides the history panel, and emptying the search box shows it again.
 */
package com.valviria.learningPlatform.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.SearchApi;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisSettingManager;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.valviria.learningPlatform.widget.ClearEditText;

public class SearchActivity extends AppActivity {

    /**
     * Last submitted keyword, not the live box text. Load-more reuses it, so editing the box
     * without submitting keeps paging on the old term, and an empty value blocks load-more.
     */
    private String key = "";//搜索的关键字
    /**
     * Page passed to the next load-more; overwritten with whatever ViewUtils.setList returns after
     * each successful response.
     */
    private int pageNum = 1;
    private ClearEditText et_search;
    private ViewGroup history_group;
    private FlexboxLayout flex_box;
    private SuperAdapter adapter;
    private RecyclerView rv;

    /**
     * Requests one page for the current key; page 1 starts a new result set and later pages come
     * from pageNum. On success the history panel is hidden and the list plus the requested page go
     * to ViewUtils.setList, whose return value becomes the next pageNum.
     */
    private void netSearch(int page) {
        EasyHttp.post(this).api(new SearchApi().setKey(key).setPage(page)).request(new LewisHttpCallback<HttpListData<SuperData>>(this) {
            @Override
            public void onHttpSuccess(HttpListData<SuperData> httpData) {
                history_group.setVisibility(View.GONE);
                pageNum = ViewUtils.setList(adapter, httpData.getData().getList(), page);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    private void updateFlexUI() {
        // Clearing first lets this run after every history save without stacking duplicate chips.
        flex_box.removeAllViews();
        for (String str : LewisSettingManager.getHistory()) {
            ShapeTextView shapeTextView = (ShapeTextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_history, flex_box, false);
            shapeTextView.setText(str);
            flex_box.addView(shapeTextView);
            // A chip click replaces key, mirrors it into the box with the caret at the end and
            // restarts from page 1; unlike the IME action it does not save the term to history
            // again.
            shapeTextView.setOnClickListener(v -> {
                key = shapeTextView.getText().toString();
                et_search.setText(key);
                et_search.setSelection(key.length());
                netSearch(1);
            });
        }
    }

    @Override
    protected void initData() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the empty case is handled: the history panel reappears when the box is
                // cleared, while earlier results stay in the adapter until the next search.
                if (et_search.getText().toString().length() == 0) {
                    history_group.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(SearchActivity.this, findViewById(R.id.titleBar));
        findViewById(R.id.tv_close).setOnClickListener(v -> onBackPressed());
        et_search = findViewById(R.id.et_search);
        et_search.setSearchDrawable();
        history_group = findViewById(R.id.history_group);
        flex_box = findViewById(R.id.flex_box);
        flex_box.setFlexWrap(FlexWrap.WRAP);
        // Runs after flex_box is looked up and set to wrap, so saved history shows before any
        // search is made.
        updateFlexUI();
        adapter = new SuperAdapter();
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        initEmptyView(adapter, rv, "暂无相关搜索内容");
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skipped while no keyword has been submitted, so scrolling an empty list sends no
                // request.
                if (!CommonUtil.isNull(key)) netSearch(pageNum);
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (CommonUtil.isNull(et_search.getText().toString())) {
                        toast("请输入搜索内容!");
                    } else {
                        // History is saved and the chips rebuilt before key changes, so the new
                        // term appears as a chip at once. Returning true consumes the search
                        // action; any other action falls through with false.
                        LewisSettingManager.saveHistory(et_search.getText().toString());
                        updateFlexUI();
                        key = et_search.getText().toString();
                        netSearch(1);
                    }
                    return true;
                }
                return false;
            }
        });
        et_search.postDelayed(() -> showKeyboard(et_search), 500);
    }
}
