/*
 * Lists every city from the bundled city JSON, sorted by pinyin, with sticky section headers and a
 * side letter index. initRecycler wires the index, the adapter and the item clicks around
 * cityPyList, which starts empty. getPinyinList then builds the sorted entries on an io thread and
 * appends them on the main thread. Tapping a city posts a MapCityEvent carrying its name on the
 * default EventBus and closes the screen.
 */
package com.lorvotia.tormero.view.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CityBean;
import com.lorvotia.tormero.custom.CharIndexView;
import com.lorvotia.tormero.custom.cn.CNPinyin;
import com.lorvotia.tormero.custom.cn.CNPinyinFactory;
import com.lorvotia.tormero.custom.cn.City;
import com.lorvotia.tormero.custom.cn.ContactAdapter;
import com.lorvotia.tormero.custom.cn.StickyHeaderDecoration;
import com.lorvotia.tormero.event.MapCityEvent;
import com.lorvotia.tormero.utils.JsonDataUtil;
import com.lorvotia.tormero.view.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityListActivity extends BaseActivity {

    @BindView(R.id.iv_main)
    CharIndexView iv_main;
    @BindView(R.id.tv_index)
    TextView tv_index;
    @BindView(R.id.rv_main)
    RecyclerView rv_main;

    /**
     * The adapter is given this same list instance, which is filled in place and refreshed with
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private ArrayList<CNPinyin<City>> cityPyList = new ArrayList<>();
    private ContactAdapter adapter;
    /**
     * Assigned on the io thread inside getPinyinList.
     */
    private CityBean cityBean;

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_city_list;
    }

    @Override
    public void initView() {
        ((TextView)findViewById(com.lorvotia.common.R.id.tv_title)).setText("选择城市");
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(view -> onBackPressed());
        initRecycler();
    }

    private void initRecycler(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_main.setLayoutManager(manager);
        iv_main.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onCharIndexChanged(char c) {
                // Linear scan for the first entry whose first character equals the tapped letter,
                // which scrolls to the top of that section; if no entry matches, nothing scrolls.
                for (int i = 0; i < cityPyList.size(); i++) {
                    if (cityPyList.get(i).getFirstChar() == c) {
                        manager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }

            @Override
            public void onCharIndexSelected(String s) {
                // A null letter hides the floating index label; any other letter shows it with
                // that text.
                if (s == null) {
                    tv_index.setVisibility(View.INVISIBLE);
                } else {
                    tv_index.setVisibility(View.VISIBLE);
                    tv_index.setText(s);
                }
            }
        });
        adapter = new ContactAdapter(cityPyList);
        rv_main.setAdapter(adapter);
        rv_main.addItemDecoration(new StickyHeaderDecoration(adapter));
        adapter.setOnItemClickListener((adapter, view, i) -> {
            // The click position indexes cityPyList directly, which matches because the adapter
            // was built on that list.
            MapCityEvent city = new MapCityEvent(cityPyList.get(i).data.name);
            EventBus.getDefault().post(city);
            finish();
        });
        // Called after the adapter exists so the later onNext can refresh it.
        getPinyinList();
    }

    private void getPinyinList(){
        // JSON parsing and pinyin conversion run on an io thread, and the result is delivered on
        // the main thread where the list and adapter are changed.
        Observable.create(new ObservableOnSubscribe<List<CNPinyin<City>>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CNPinyin<City>>> emitter) throws Exception {
                if (!emitter.isDisposed()) {
                    cityBean = JsonDataUtil.getCity(context);
                    List<City> cityList = new ArrayList<>();
                    // Provinces are flattened into city names only; province names themselves do
                    // not appear in the list.
                    for (CityBean.Province province : cityBean.getProvinceList()){
                        for (CityBean.Province.City city : province.getCityList()){
                            cityList.add(new City(city.getName()));
                        }
                    }
                    ArrayList<CNPinyin<City>> list = CNPinyinFactory.createCNPinyinList(cityList);
                    // Sorts by CNPinyin's own ordering, which groups entries so each letter
                    // section is contiguous for the index scan and the sticky headers.
                    Collections.sort(list);
                    emitter.onNext(list);
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CNPinyin<City>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CNPinyin<City>> list) {
                        // Runs on the main thread: the entries are appended to the shared list and
                        // the whole list is redrawn.
                        cityPyList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
