/*
 * Builds the fixed two-level goods category tree that the picker screen displays. Two parallel
 * arrays hold the top-level names and, at the same index, a comma-joined string of that category's
 * children. buildClassifyItems pairs the arrays by index and turns each string into leaf items.
 */
package com.ixsara.trader.client.createOrder.chooseGoodsName

import com.ixsara.trader.R
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WidgetChooseGoodsClassifyViewModel @Inject constructor() : BasicViewModel() {
    /**
     * A node of the category tree; leaves have null childItems. The color fields hold color
     * resource ids, not color values.
     */
    class ClassifyItem2(
        var value: String,
        var colorSelected: Int,
        var colorNormal: Int,
        var childItems: MutableList<ClassifyItem2>?
    ) {
        /**
         * This shorter form sets both color ids to 0, which no resource uses.
         */
        constructor(value: String, childItems: MutableList<ClassifyItem2>?) : this(
            value, colorSelected = 0, colorNormal = 0, childItems
        )
    }

    private val categoryNames = arrayOf(
        "农产品",
        "建材",
        "服饰 纺织 皮革",
        "设备",
        "金属 钢材",
        "矿产",
        "空包装",
        "木材 苗圃",
        "快消 医药",
        "食品 饮料",
        "配件",
        "肉禽蛋 活鲜",
        "农用物资",
        "化工",
        "废品 废料",
        "家具 家居 灯饰",
        "零担快递",
        "车辆",
        "数码 家电",
        "办公 文教 体育"
    )
    /**
     * Entry i belongs to categoryNames[i], so both arrays must keep the same order, and this array
     * must be at least as long; each currently has 20 entries.
     */
    private val childNamesPerCategory = arrayOf(
        "稻谷,豆类,麦类,薯类,蔬菜,水果,油料,玉米,其他农产品",
        "板材,玻璃,瓷砖,钢结构,门窗,木结构,砂石,石材,水泥,塑料管材,涂料,卫浴,五金,砖瓦,其他建材",
        "布匹面料,服装,家纺,棉麻,其它服饰 纺织 皮革,纱,纤维,箱包,鞋帽",
        "电力设备,电梯,工程机械,精密仪器,农业设备,物流设备,其他设备",
        "钢材,钢管,钢卷,螺纹钢,铝,平板钢,线钢,型钢,其它金属 钢材",
        "矿粉,矿石,煤炭",
        "空桶,空托盘,纸箱纸板,其它空包装",
        "草,花卉,木材,树苗,竹",
        "快消品,生活用纸,医药",
        "包装食品,玻璃瓶饮料,茶叶 冲饮,酒类,软装饮料,调料 食油",
        "轮胎,汽车配件,设配零配件",
        "蛋类,活禽活畜,活鱼虾蟹,冷冻品,蜜蜂,其它肉禽蛋 活鲜,肉类",
        "肥料,化肥,农用工具,饲料",
        "工业盐,精细化学品,橡胶 塑料,其它化工",
        "废金属,废品废料,垃圾,渣土",
        "玻璃器皿,灯饰照明,家居用品,家具,陶瓷器皿",
        "快递包裹,零担百货",
        "电瓶车,汽车,三轮车,自行车,其他车辆",
        "大家电,手机数码,小家电,其他数码家电",
        "办公用品,体育用品,文具,印刷纸业"
    )

    /** 构建所有一级分类及其子分类的数据 */
    fun buildClassifyItems(): List<ClassifyItem2> {
        val chooseClassifyItemBeans: MutableList<ClassifyItem2> = ArrayList()
        for (i in categoryNames.indices) {
            val childItems: MutableList<ClassifyItem2> = ArrayList()
            val childName = childNamesPerCategory[i]
            // Only commas separate children, so a name with inner spaces stays one item. For
            // example, the first entry splits into nine leaves.
            val array: Array<String> = childName.split(",".toRegex()).toTypedArray()
            for (s in array) {
                // Leaves use common_white for both colors and have no children.
                childItems.add(
                    ClassifyItem2(
                        s,
                        R.color.common_white,
                        R.color.common_white,
                        null
                    )
                )
            }
            // Top-level items use common_white as their selected color and common_light_bg_gray as
            // their normal color.
            chooseClassifyItemBeans.add(
                ClassifyItem2(
                    categoryNames[i],
                    R.color.common_white,
                    R.color.common_light_bg_gray,
                    childItems
                )
            )
        }
        // Every call builds new lists and item objects, so changes to one returned tree do not
        // affect later calls.
        return chooseClassifyItemBeans
    }
}
