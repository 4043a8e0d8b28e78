/*
 * A bottom pop-up for picking a city that combines a three-level city selector with a search box
 * whose results show in a list on a search overlay. The caller supplies an
 * ICityModelChosenInterface: typing non-empty text calls its searchCity, and the matches are
 * expected back through setCityModels, while an empty box clears the list. A city reaches
 * chosenCity in three ways: a final pick in the level view, a tap on a search result (which also
 * moves the level view to that city), or the confirm button reading the level view's current
 * selection. None of these choice paths calls dismiss; only cancel, an outside tap or a direct
 * dismiss call close the pop-up.
 */
package com.ixsara.basic.widget.popview.cityPopView;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.R;
import com.ixsara.basic.model.CityModel;
import com.ixsara.basic.section.ChooseCitySearchCityModelAdapter;
import com.ixsara.basic.utils.SystemUtil;
import com.ixsara.basic.widget.popview.BasePopView;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 选择城市视图
 */
public class ChooseCityPopView extends BasePopView {
    public ChooseCityThreeLevelView cityLevelView;

    public EditText searchEditText;
    /**
     * May be null; the confirm and level-view paths check it before calling it.
     */
    private ICityModelChosenInterface chosenInterface;
    public View searchView;
    public RecyclerView recyclerView;
    private ChooseCitySearchCityModelAdapter searchAdapter;
    private Disposable disposable;
    public Button cancelButton, confirmButton;

    public ChooseCityPopView(Context context, ICityModelChosenInterface cityModelChosenInterface) {
        super(context);
        this.context = context;
        this.chosenInterface = cityModelChosenInterface;
        initView(context);
    }

    /**
     * The base-class setup calls run before the layout is inflated into contentContainer, and
     * every findViewById below depends on that inflated layout.
     */
    private void initView(Context context) {
        showAtBottom();
        loadAnimations();
        onPrepare();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_city, contentContainer);
        searchEditText = (EditText) view.findViewById(R.id.search_et);
        searchView = view.findViewById(R.id.search_view);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
        cityLevelView = (ChooseCityThreeLevelView) view.findViewById(R.id.tree_level_view);
        cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        confirmButton = (Button) view.findViewById(R.id.btn_sure);
        // The text is cleared before initSearchListeners attaches the watcher, so this does not
        // trigger a search or touch the adapter.
        searchEditText.setText("");
        setOutsideCancelable(true);
        // Must run before initSearchListeners and before the clear below, because the text watcher
        // and that clear both use searchAdapter.
        initSearchAdapter();
        initSearchListeners();

        searchAdapter.clear();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null selection from the level view is ignored, and the pop-up stays open
                // either way.
                if (chosenInterface != null) {
                    CityModel chooseCity = cityLevelView.getSelectedCityModel();
                    if (chooseCity != null) {
                        chosenInterface.chosenCity(chooseCity);
                    }
                }
            }
        });

        // A final pick in the level view (a district, 全市 or 全省) is forwarded at once.
        cityLevelView.setChooseListener(new ChooseCityThreeLevelView.ChooseCityListener() {
            @Override
            public void choosedCity(CityModel cityModel) {
                if (chosenInterface != null && cityModel != null) {
                    chosenInterface.chosenCity(cityModel);
                }
            }
        });

        // The first level is loaded only after the choose listener is in place.
        cityLevelView.initProvenceCitys();
    }

    private void initSearchAdapter() {
        searchAdapter = new ChooseCitySearchCityModelAdapter(context);
        searchAdapter.setItemClickListener(new ChooseCitySearchCityModelAdapter.ISearchItemClickInterface() {
            @Override
            public void itemClicked(CityModel cityModel) {
                // Clearing focus also hides the search overlay through the focus listener. The
                // level view is then moved to the tapped city before the caller is told, so
                // confirm would return the same city.
                searchEditText.clearFocus();
                SystemUtil.closeKeyboard(searchEditText);
                cityLevelView.selectCityByLevel(cityModel);
                chosenInterface.chosenCity(cityModel);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(searchAdapter);
    }

    private void initSearchListeners() {
        // The overlay is shown only while the box has focus; INVISIBLE keeps its layout space
        // instead of collapsing it.
        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchView.setVisibility(View.VISIBLE);
                } else {
                    searchView.setVisibility(View.INVISIBLE);
                }
            }
        });

        // A tap on the overlay background drops focus, which hides the overlay through the focus
        // listener.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.clearFocus();
                SystemUtil.closeKeyboard(searchEditText);
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    searchEditText.clearFocus();
                    SystemUtil.closeKeyboard(searchEditText);
                }
                // Returning false leaves the editor action to its default handling after focus and
                // keyboard are dropped.
                return false;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit that leaves text sends a new search, so typing "abc" sends "a", "ab"
                // and then "abc". Emptying the box clears the results locally without calling the
                // caller.
                if (!s.toString().isEmpty()) {
                    if (chosenInterface != null) {
                        chosenInterface.searchCity(s.toString());
                    }
                } else {
                    searchAdapter.clear();
                }
            }
        });
    }

    /**
     * Replaces the search result list and is meant as the reply to searchCity.
     */
    public void setCityModels(List<CityModel> cityModels) {
        searchAdapter.setCityModels(cityModels);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The keyboard is closed after the base dismiss, so cancel, outside taps and direct calls
        // all hide it.
        SystemUtil.closeKeyboard(searchEditText);
    }

    public interface ICityModelChosenInterface {
        void searchCity(String text);

        void chosenCity(CityModel cityModel);
    }
}
