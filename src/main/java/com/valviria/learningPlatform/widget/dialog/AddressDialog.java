/*
 * Bottom-sheet picker that walks a three-level province, city and district tree loaded from a raw
 * JSON resource and reports the chosen ids and names to a callback. A horizontal three-slot tab
 * bar (rv1) records the current pick at each level, while a single vertical list (rv2) swaps
 * between three level adapters. Selecting a row goes through click(), which fills the matching
 * slot, resets the deeper slots and loads the children of the pick into the next level's adapter.
 * The show methods load the tree on first use and replay click() for saved ids so a previous
 * address reappears already selected.
 */
package com.valviria.learningPlatform.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.CityInfo;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.GetJsonDataUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AddressDialog extends Dialog {
    /**
     * Layout manager of rv2; the tab-bar click handlers use it to scroll the list back toward the
     * row picked at that level.
     */
    private LinearLayoutManager layoutManager;
    //高亮的
    private int topClickIndex;
    //省市区
    private BaseQuickAdapter<CityInfo, BaseViewHolder> adapterTop, adapterSheng, adapterShi, adapterQu;
    /**
     * rv1 holds the three tab slots; rv2 shows one level at a time by switching its adapter.
     */
    private RecyclerView rv1, rv2;
    /**
     * Top-level entries; filled lazily by initJsonData() the first time a show method finds this
     * list empty.
     */
    private List<CityInfo> shengs = new ArrayList<>();

    /**
     * Records the row index on the item so the level adapter can highlight it, then advances the
     * tab bar; tab is 0, 1 or 2 for the level the item came from.
     */
    private void click(int tab, int position, final CityInfo item) {
        item.setPosition(position);
        // Province picked: slot 0 takes it, slot 1 becomes an empty placeholder that shows its
        // default label, slot 2 is reset and the list switches to that province's cities.
        if (tab == 0) {
            topClickIndex = 1;
            adapterTop.getData().set(0, item);
            adapterTop.getData().set(1, new CityInfo(0));
            adapterTop.getData().set(2, new CityInfo(-1));
            adapterTop.notifyDataSetChanged();
            rv2.setAdapter(adapterShi);
            adapterShi.setNewInstance(item.getChildren());
            return;
        }
        // City picked: slot 2 becomes a visible placeholder and the list switches to the city's
        // districts; slot 0 is left as it was.
        if (tab == 1) {
            topClickIndex = 2;
            adapterTop.getData().set(1, item);
            adapterTop.getData().set(2, new CityInfo(0));
            adapterTop.notifyDataSetChanged();
            rv2.setAdapter(adapterQu);
            adapterQu.setNewInstance(item.getChildren());
            return;
        }
        // District picked: no deeper level exists, so only the slot and the highlight are redrawn
        // and the highlighted tab stays on 2.
        if (tab == 2) {
            topClickIndex = 2;
            adapterTop.getData().set(2, item);
            adapterTop.notifyDataSetChanged();
            adapterQu.notifyDataSetChanged();
        }
    }

    /**
     * Both arrays are ordered province, city, district, matching tab slots 0 to 2.
     */
    public interface ChooseAddressCallBack {
        void choose(int[] ids, String[] names);
    }

    /**
     * Builds the views once from the constructor; the level adapters are created here but get
     * their data only later, in updateUI() and click().
     */
    private void init() {
        setContentView(R.layout.dialog_mall_address);
        Window window = getWindow();
        // Anchors the window to the bottom edge at full width, with height fitting the content.
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rv1 = findViewById(R.id.rv1);
        // This uses the context field, so the constructor must assign it before calling init().
        rv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapterTop = new BaseQuickAdapter<CityInfo, BaseViewHolder>(R.layout.item_mall_dialog_address_top) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, final CityInfo item) {
                // Slots whose id is negative are hidden; the initial list uses such entries so
                // that only the province tab is visible at first.
                holder.itemView.setVisibility(item.getId() < 0 ? View.GONE : View.VISIBLE);
                TextView tv = holder.getView(R.id.tv);
                // The slot at topClickIndex is drawn bold with the tab background; every other
                // slot is plain on white.
                if (holder.getBindingAdapterPosition() == topClickIndex) {
                    tv.setBackgroundResource(R.drawable.shape_shop_tab_address);
                    tv.getPaint().setFakeBoldText(true);
                } else {
                    tv.setBackgroundColor(Color.WHITE);
                    tv.getPaint().setFakeBoldText(false);
                }

                // Each slot shows its picked name, or a default label when CommonUtil.isNull
                // reports no name, and tapping it returns the list to that level without clearing
                // any pick.
                switch (holder.getBindingAdapterPosition()) {
                    case 0:
                        tv.setText(CommonUtil.isNull(item.getName()) ? "省" : item.getName());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                topClickIndex = 0;
                                notifyDataSetChanged();
                                rv2.setAdapter(adapterSheng);
                                // Scrolls two rows above the stored pick; for a pick at row 10 the
                                // list is asked to show row 8.
                                layoutManager.scrollToPosition(item.getPosition() - 2);
                            }
                        });
                        break;
                    case 1:
                        tv.setText(CommonUtil.isNull(item.getName()) ? "城市" : item.getName());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                topClickIndex = 1;
                                notifyDataSetChanged();
                                rv2.setAdapter(adapterShi);
                                layoutManager.scrollToPosition(item.getPosition() - 2);
                            }
                        });
                        break;
                    case 2:
                        tv.setText(CommonUtil.isNull(item.getName()) ? "区" : item.getName());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                topClickIndex = 2;
                                notifyDataSetChanged();
                                rv2.setAdapter(adapterQu);
                                layoutManager.scrollToPosition(item.getPosition() - 2);
                            }
                        });
                        break;
                }
            }
        };
        rv1.setAdapter(adapterTop);
        // Starting tab state: one placeholder province slot, plus two slots that convert() hides.
        List<CityInfo> arr = new ArrayList<>();
        arr.add(new CityInfo(0));
        arr.add(new CityInfo(-1));
        arr.add(new CityInfo(-1));
        adapterTop.setNewInstance(arr);
        rv2 = findViewById(R.id.rv2);
        // Kept in a field because the tab-bar click handlers need it to scroll rv2.
        layoutManager = new LinearLayoutManager(context);
        rv2.setLayoutManager(layoutManager);

        adapterSheng = new BaseQuickAdapter<CityInfo, BaseViewHolder>(R.layout.item_mall_dialog_address_city) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, final CityInfo item) {
                TextView tv = holder.getView(R.id.tv);
                tv.setText(item.getName());
                // A province row is highlighted when its position equals the row index click()
                // stored on slot 0's item.
                if (holder.getBindingAdapterPosition() == adapterTop.getData().get(0).getPosition()) {
                    tv.getPaint().setFakeBoldText(true);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                } else {
                    tv.setTextColor(0xFF464646);
                    tv.getPaint().setFakeBoldText(false);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the holder position at tap time, not at bind time, so the index
                        // matches the row's current place in the list.
                        click(0, holder.getBindingAdapterPosition(), item);
                    }
                });
            }
        };

        adapterShi = new BaseQuickAdapter<CityInfo, BaseViewHolder>(R.layout.item_mall_dialog_address_city) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, final CityInfo item) {
                TextView tv = holder.getView(R.id.tv);
                tv.setText(item.getName());
                if (holder.getBindingAdapterPosition() == adapterTop.getData().get(1).getPosition()) {
                    tv.getPaint().setFakeBoldText(true);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                } else {
                    tv.setTextColor(0xFF464646);
                    tv.getPaint().setFakeBoldText(false);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        click(1, holder.getBindingAdapterPosition(), item);
                    }
                });
            }
        };

        adapterQu = new BaseQuickAdapter<CityInfo, BaseViewHolder>(R.layout.item_mall_dialog_address_city) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, final CityInfo item) {
                TextView tv = holder.getView(R.id.tv);
                tv.setText(item.getName());
                if (holder.getBindingAdapterPosition() == adapterTop.getData().get(2).getPosition()) {
                    tv.getPaint().setFakeBoldText(true);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                } else {
                    tv.setTextColor(0xFF464646);
                    tv.getPaint().setFakeBoldText(false);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // click() stores the district in slot 2 first, so the three slots read
                        // below hold the full selection.
                        click(2, holder.getBindingAdapterPosition(), item);
                        try {
                            String[] address = new String[]{
                                    adapterTop.getData().get(0).getName(),
                                    adapterTop.getData().get(1).getName(),
                                    adapterTop.getData().get(2).getName()
                            };
                            // The ids come from the slot items; a level never picked still holds
                            // its placeholder's id.
                            int[] ids = new int[]{
                                    adapterTop.getData().get(0).getId(),
                                    adapterTop.getData().get(1).getId(),
                                    adapterTop.getData().get(2).getId()
                            };
                            if (callBack != null) {
                                callBack.choose(ids, address);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Picking a district always closes the dialog, whether or not a callback
                        // is set.
                        dismiss();
                    }
                });
            }
        };
    }

    //更新UI
    private void updateUI(int[] ids) {
        // Always restarts at the province level with the full province list before replaying saved
        // ids.
        rv2.setAdapter(adapterSheng);
        adapterSheng.setNewInstance(shengs);

        //逻辑复杂，最容易搞错的地方
        if (ids[0] > 0) {
            // A matching province is clicked, which loads its cities into adapterShi; the city
            // search below depends on this step running first.
            for (int i = 0; i < adapterSheng.getData().size(); i++) {
                if (adapterSheng.getData().get(i).getId() == ids[0]) {
                    click(0, i, adapterSheng.getData().get(i));
                    break;
                }
            }
        }
        // Searches adapterShi, whose data was set by the province step above; if no province
        // matched, it holds whatever was loaded before.
        if (ids[1] > 0) {
            for (int i = 0; i < adapterShi.getData().size(); i++) {
                if (adapterShi.getData().get(i).getId() == ids[1]) {
                    click(1, i, adapterShi.getData().get(i));
                    break;
                }
            }
        }
        // Ids of 0 or below skip a level, so {sheng, 0, 0} restores only the province.
        if (ids[2] > 0) {
            for (int i = 0; i < adapterQu.getData().size(); i++) {
                if (adapterQu.getData().get(i).getId() == ids[2]) {
                    click(2, i, adapterQu.getData().get(i));
                    break;
                }
            }
        }
    }

    //读取文件
    public void initJsonData() {
        // Reads the raw address resource as a string; the result is cached in shengs until the
        // dialog is discarded.
        String JsonData = new GetJsonDataUtil().getJson(context, R.raw.address);
        shengs = parseData(JsonData);
    }

    /**
     * Converts each element of the JSON array into a CityInfo with Gson; on any exception the
     * elements parsed so far are returned, possibly an empty list.
     */
    public ArrayList<CityInfo> parseData(String result) {
        ArrayList<CityInfo> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = GsonFactory.getSingletonGson();
            for (int i = 0; i < data.length(); i++) {
                CityInfo entity = gson.fromJson(data.optJSONObject(i).toString(), CityInfo.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private ChooseAddressCallBack callBack;
    private Context context;

    /**
     * The context field is assigned before init() runs because init() builds layout managers from
     * it.
     */
    public AddressDialog(@NonNull Context context) {
        super(context, R.style.duoduo_dialog);
        this.context = context;
        init();
    }

    public void setCallBack(ChooseAddressCallBack callBack) {
        this.callBack = callBack;
    }

    //根据地址id回显
    public void showInt(int jobAddr) {
        // Splits a six-digit id by truncating digits: 123456 gives province 120000, city 123400
        // and district 123456; values of 99999 or less keep the default province and no city or
        // district.
        int sheng = 460000, shi = 0, qu = 0;
        if (jobAddr > 99999) {
            sheng = jobAddr / 10000 * 10000;
            shi = jobAddr / 100 * 100;
            qu = jobAddr;
        }
        showIntArray(new int[]{sheng, shi, qu});
    }

    //根据地址id回显
    public void showIntArray(int[] _addresses) {
        // The dialog is shown before data is loaded and the list is filled, so any JSON read
        // happens after it appears.
        super.show();
        // A missing or wrongly sized array falls back to the default province with no city or
        // district.
        if (_addresses == null || _addresses.length != 3) {
            _addresses = new int[]{460000, 0, 0};
        }
        // Loads the tree only when no province list is held yet, so repeated shows reuse the
        // parsed data.
        if (shengs == null || shengs.size() < 1) {
            initJsonData();
        }
        updateUI(_addresses);
    }

    //根据地址id回显
    public void showStringArray(String[] addresses) {
        // Parses each string as an int; a null array or any non-numeric entry is caught and the
        // default selection is shown instead.
        try {
            int[] arr = new int[addresses.length];
            for (int i = 0; i < addresses.length; i++) {
                arr[i] = Integer.parseInt(addresses[i]);
            }
            // Logs the parsed array before it is displayed.
            Logger.d("转换之后的数组", arr);
            showIntArray(arr);
        } catch (Exception e) {
            e.printStackTrace();
            showIntArray(null);
        }
    }

}
