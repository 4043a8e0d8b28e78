/*
 * Lets the user pick a goods name for an order and returns it to the caller. The name can come
 * from a search-as-you-type list, the saved history group, the default ("hot") group, or a
 * separate classification screen. onCreate wires the search box, builds the search list and
 * subscribes to the view model's three LiveData streams before asking it to load history and
 * defaults. Every pick is first saved through ChooseGoodsModel.saveToSearchHistory and then sent
 * back with RESULT_OK as a serializable "chooseGoodsModel" extra.
 */
package com.ixsara.trader.client.createOrder.chooseGoodsName

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.trader.R
import com.ixsara.trader.databinding.ActivityChooseGoodsnameBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseGoodsNameActivity : Hilt_ChooseGoodsNameActivity() {

    // MARK: - Properties
    private val viewModel: ChooseGoodsNameViewModel by viewModels()
    /**
     * Assigned in initContentView. initStatusBar and every setup method read it, so any access
     * before that assignment throws.
     */
    private lateinit var dataBinding: ActivityChooseGoodsnameBinding
    /**
     * Built in setupRecyclerView and later dereferenced with !!. The text watcher registered
     * earlier in onCreate only fires on later edits, after the adapter exists.
     */
    private var searchAdapter: ChooseGoodsNameSearchRecycleAdapter? = null
    
    // 预设的结果处理器
    private val classifyLauncher = registerForActivityResult(object : ActivityResultContract<Unit, String?>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent(context, WidgetChooseGoodsClassifyActivit::class.java)
        }
        
        // Only a RESULT_OK result yields the "goods" string extra. A cancel or a missing extra
        // gives null, which onGoodsNameResult ignores.
        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            return if (resultCode == RESULT_OK) {
                intent?.extras?.getString("goods")
            } else null
        }
    }) { result ->
        onGoodsNameResult(result)
    }

    // MARK: - Callbacks
    private val itemListener = object : IChooseGoodsNameInterface {
        override fun itemClicked(chooseGoodsModel: ChooseGoodsModel?) {
            // The !! means callers must never pass null, despite the nullable parameter. Saving
            // before returning makes this pick show up in the history list next time.
            ChooseGoodsModel.saveToSearchHistory(chooseGoodsModel!!, this@ChooseGoodsNameActivity)
            val bundle = Bundle().apply {
                putSerializable("chooseGoodsModel", chooseGoodsModel)
            }
            val intent = Intent().apply {
                putExtras(bundle)
            }
            setResult(RESULT_OK, intent)
            // Closes the screen after setResult, so the caller receives the intent built above.
            onBackPressed()
        }
    }

    interface IChooseGoodsNameInterface {
        fun itemClicked(chooseGoodsModel: ChooseGoodsModel?)
    }

    // MARK: - Lifecycle
    override fun getLayoutId(): Int = R.layout.activity_choose_goodsname

    override fun initContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    /**
     * Setup runs in this order so the LiveData observers are registered before either load call
     * can emit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置搜索框
        setupSearchListeners()
        
        // 设置RecyclerView
        setupRecyclerView()
        
        // 设置数据观察者
        observeViewModel()
        
        // 加载初始数据
        viewModel.loadHistory(this)
        viewModel.loadDefaultGoods()
    }

    /**
     * Reads dataBinding, so it depends on initContentView having run first.
     */
    override fun initStatusBar() {
        // 设置状态栏颜色
        ImmersionBar.with(this)
                .titleBar(dataBinding.toolbar.toolbar)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.common_color_primary)
                .init()

        // 设置工具栏
        dataBinding.toolbar.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        dataBinding.toolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_primary))
        setSupportActionBar(dataBinding.toolbar.toolbar)
        // The !! holds because setSupportActionBar was called on the line above.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        dataBinding.toolbar.toolbarTitle.text = "货物名称"
    }

    // MARK: - Setup Methods
    private fun setupSearchListeners() {
        dataBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable) {
                // Trimming with it <= ' ' drops spaces and control characters. Input such as "  "
                // therefore takes the else branch and clears results instead of searching.
                if (dataBinding.searchEt.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    dataBinding.cancelButton.visibility = View.VISIBLE
                    animateSearchBar(true)
                    
                    // The query is trimmed the same way as the check, so "  rice " searches for
                    // "rice".
                    val query = dataBinding.searchEt.text.toString().trim { it <= ' ' }
                    viewModel.search(query, this@ChooseGoodsNameActivity)
                } else {
                    animateSearchBar(false)

                    // Emptying the list at once removes stale results when the text is cleared. It
                    // does not wait for the view model.
                    searchAdapter!!.clearItems()
                    searchAdapter!!.notifyDataSetChanged()
                }
            }
        })

        dataBinding.cancelButton.setOnClickListener { v -> onClearButtonClicked(v) }

        // This assignment replaces the listener set on the previous line, so onSearchClearClicked
        // is the handler that runs.
        dataBinding.cancelButton.setOnClickListener { v -> onSearchClearClicked(v) }

        dataBinding.historyHeader.setWidgetSectionHeaderInterface(object : com.ixsara.basic.widget.group.IWidgetSectionHeaderInterface {
            override fun rightItemClicked() {
                // The history header's right item asks the view model to clear the stored history.
                viewModel.clearHistory(this@ChooseGoodsNameActivity)
            }
        })

        dataBinding.hotHeader.setWidgetSectionHeaderInterface(object : com.ixsara.basic.widget.group.IWidgetSectionHeaderInterface {
            override fun rightItemClicked() {
                // The hot header's right item opens the classification screen. Its result comes
                // back through classifyLauncher to onGoodsNameResult.
                classifyLauncher.launch(Unit)
            }
        })
    }

    private fun onClearButtonClicked(view: View) {
        // Setting empty text fires afterTextChanged, which fades the cancel button out and empties
        // the search list.
        dataBinding.searchEt.setText("")
        dataBinding.searchEt.clearFocus()
        hideKeyboard()
    }

    private fun onSearchClearClicked(view: View) {
        dataBinding.searchEt.setText("")
        dataBinding.searchEt.clearFocus()
        hideKeyboard()
    }

    // MARK: - Result Handlers
    private fun onGoodsNameResult(goodsName: String?) {
        // A null name (cancelled screen) leaves this activity open. A returned name is wrapped as
        // a model with id 0 and goes through the same history-save and extra key as a list pick.
        goodsName?.let {
            val model = ChooseGoodsModel(0, it)
            ChooseGoodsModel.saveToSearchHistory(model, this)
            val bundle = Bundle().apply {
                putSerializable("chooseGoodsModel", model)
            }
            val intent = Intent().apply {
                putExtras(bundle)
            }
            finishWithResult(intent)
        }
    }

    // MARK: - RecyclerView Setup
    private fun setupRecyclerView() {
        // itemListener is shared with both group adapters, so search, history and hot picks all
        // return the same way.
        searchAdapter = ChooseGoodsNameSearchRecycleAdapter(this, itemListener)
        dataBinding.recycleView.layoutManager = LinearLayoutManager(this)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(this, R.drawable.drawable_recycleview_item_divider)?.let {
            divider.setDrawable(it)
        }
        dataBinding.recycleView.addItemDecoration(divider)
        dataBinding.recycleView.adapter = searchAdapter
    }

    // MARK: - ViewModel Observer
    private fun observeViewModel() {
        viewModel.historyGoodsLiveData.observe(this) { models ->
            onHistoryListChanged(models)
        }

        viewModel.defaultGoodsLiveData.observe(this) { models ->
            onHotListChanged(models)
        }

        viewModel.searchResultLiveData.observe(this) { models ->
            onSearchListChanged(models)
        }
    }

    // MARK: - List Update Handlers
    private fun onHistoryListChanged(chooseGoodsModels: List<ChooseGoodsModel>) {
        updateHistoryList(chooseGoodsModels)
    }

    private fun onHotListChanged(chooseGoodsModels: List<ChooseGoodsModel>) {
        updateHotList(chooseGoodsModels)
    }

    private fun onSearchListChanged(chooseGoodsModels: List<ChooseGoodsModel>) {
        updateSearchList(chooseGoodsModels)
    }

    // MARK: - Helper Methods
    private fun updateHistoryList(chooseGoodsModels: List<ChooseGoodsModel>) {
        // The first emission creates the adapter and attaches the click listener. Later emissions
        // swap the data into the existing adapter and redraw it.
        if (dataBinding.historyGroup.getBaseAdapter() == null) {
            val adapter = ChooseGoodsNameViewGroupAdapter(this, chooseGoodsModels)
            adapter.setItemClickListener(itemListener)
            dataBinding.historyGroup.setBaseAdapter(adapter)
        } else {
            val adapter = dataBinding.historyGroup.getBaseAdapter() as ChooseGoodsNameViewGroupAdapter
            adapter.setGoodsModels(chooseGoodsModels)
            adapter.notifyDataSetChanged()
        }
    }

    private fun updateHotList(chooseGoodsModels: List<ChooseGoodsModel>) {
        // Same pattern as updateHistoryList, but the reuse branch also re-attaches itemListener.
        if (dataBinding.hotGroup.getBaseAdapter() == null) {
            val adapter = ChooseGoodsNameViewGroupAdapter(this, chooseGoodsModels)
            adapter.setItemClickListener(itemListener)
            dataBinding.hotGroup.setBaseAdapter(adapter)
        } else {
            val adapter = dataBinding.hotGroup.getBaseAdapter() as ChooseGoodsNameViewGroupAdapter
            adapter.setItemClickListener(itemListener)
            adapter.setGoodsModels(chooseGoodsModels)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Each search result clears, refills and redraws the list. It then reloads history, which
     * emits again through historyGoodsLiveData and refreshes the history group.
     */
    private fun updateSearchList(chooseGoodsModels: List<ChooseGoodsModel>) {
        // 清空之前的搜索结果
        searchAdapter!!.clearItems()
        
        // 更新适配器
        searchAdapter!!.updateSearchResult(chooseGoodsModels)
        searchAdapter!!.notifyDataSetChanged()
        
        // 更新历史记录
        viewModel.loadHistory(this)
    }

    /**
     * Called on every edit. With text present the cancel button fades toward alpha 1 and is made
     * visible when the fade starts. When the text becomes empty it fades to 0 and is set to GONE
     * only after the fade ends, so it stays visible during the fade.
     */
    private fun animateSearchBar(needshow: Boolean) {
        if (needshow) {
            dataBinding.cancelButton.animate()
                    .alpha(1f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            dataBinding.cancelButton.visibility = View.VISIBLE
                            dataBinding.cancelButton.alpha = 0f
                        }
                    })
                    .start()
        } else {
            dataBinding.cancelButton.animate()
                    .alpha(0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            dataBinding.cancelButton.visibility = View.GONE
                        }
                    })
                    .start()
        }
    }
}
