/*
 * Builds the sections of a classify filter panel for a given QutationFilterType. createDataFrom
 * picks a builder by type. The HQ type gets order-type, car-length and car-type sections, and the
 * WB type gets those three plus a loading-date section. Every call creates new ClassifyGroupItem
 * and ClassifySingleItem objects with clicked set to false, so no selection carries over between
 * calls. The injected UserManager is the only outside state, and it is read once per call to size
 * the date section.
 */
package app.quotation.filter

import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.utils.DateUtils
import com.ixsara.basic.widget.classifySection.ClassifyFilterDataFactory
import com.ixsara.basic.widget.classifySection.QutationFilterType
import com.ixsara.basic.widget.popview.quotation.ClassifyGroupItem
import com.ixsara.basic.widget.popview.quotation.ClassifySingleItem
import com.ixsara.basic.widget.popview.quotation.ClassifyTypeEnum

import java.util.Date

class DefaultClassifyFilterDataFactory(private  val  userManager: UserManager):ClassifyFilterDataFactory {
    override fun createDataFrom(filterType: QutationFilterType): List<ClassifyGroupItem> {
       // The when has no else branch, so a new QutationFilterType value fails to compile until a
       // builder is chosen for it.
       val  list = when (filterType){
            QutationFilterType.QUTATION_FILTER_TYPE_HQ ->{
                createQuotationFilterItems()
            }
            QutationFilterType.QUTATION_FILTER_TYPE_WB ->{
                createBelbeNorFilterItems()
            }
        }
        return list
    }


    /**
     * 行情数据
     */
    private fun createQuotationFilterItems()  : List<ClassifyGroupItem>{

            // Sections appear in the order they are added. Both builders add the first three
            // sections in the same order, so those sections sit at the same indexes in either
            // list.
            val list  : MutableList<ClassifyGroupItem> = mutableListOf()
            list.add(createOrderTypeSection(headerTitle = "用车类型"))
            list.add(createCarLongSection(headerTitle = "车长",maxSelectedNumber = 1))
            list.add(createCarTypeSection(headerTitle = "车型",maxSelectedNumber = 1))
            return list
    }


    /**
     * 货源数据
     */
    private fun createBelbeNorFilterItems() : List<ClassifyGroupItem> {
        val list  : MutableList<ClassifyGroupItem> = mutableListOf()
        list.add(createOrderTypeSection(headerTitle = "用车类型"))
        list.add(createCarLongSection(headerTitle = "车长",maxSelectedNumber = 1))
        list.add(createCarTypeSection(headerTitle = "车型",maxSelectedNumber = 1))
        list.add(createWayBillDaysSection(headerTitle = "装货日期",maxSelecteNumber = 1))

        return list
    }

    /**
     * 用车类型
     */
    private fun createOrderTypeSection(headerTitle : String):ClassifyGroupItem{
        val list : MutableList<ClassifySingleItem> = mutableListOf()
        // This section always allows one selection, because its limit is fixed here instead of
        // being passed in.
        list.add(ClassifySingleItem(title = "整车", aliasTitle = null, tag = 1, clicked = false))
        list.add(ClassifySingleItem(title = "配货", aliasTitle = null, tag = 2, clicked = false))
        return  ClassifyGroupItem(headerTitle = headerTitle ,
            type = ClassifyTypeEnum.TRANSFERTYPE ,
            items = list, maxSelectNum = 1)
    }

    /**
     * 车长数据
     */
    private fun createCarLongSection(headerTitle: String,maxSelectedNumber:Int) :ClassifyGroupItem{
            val  list : MutableList<ClassifySingleItem> = mutableListOf()
            // Entries are listed by increasing length, but tags do not follow position. The 13.5
            // entry carries tag 18, between tags 12 and 13, so selections must be matched by tag,
            // not by index.
            list.add(ClassifySingleItem(title = "4.2米", aliasTitle = null, tag = 1, clicked = false))
            list.add(ClassifySingleItem(title = "5.0米", aliasTitle = null, tag = 2, clicked = false))
            list.add(ClassifySingleItem(title = "6.2米", aliasTitle = null, tag = 3, clicked = false))
            list.add(ClassifySingleItem(title = "6.8米", aliasTitle = null, tag = 4, clicked = false))
            list.add(ClassifySingleItem(title = "7.2米", aliasTitle = null, tag = 5, clicked = false))
            list.add(ClassifySingleItem(title = "7.7米", aliasTitle = null, tag = 6, clicked = false))
            list.add(ClassifySingleItem(title = "7.8米", aliasTitle = null, tag = 7, clicked = false))
            list.add(ClassifySingleItem(title = "8.2米", aliasTitle = null, tag = 8, clicked = false) )
            list.add(ClassifySingleItem(title = "8.7米", aliasTitle = null, tag = 9, clicked = false))
            list.add(ClassifySingleItem(title = "9.6米", aliasTitle = null, tag = 10, clicked = false))
            list.add(ClassifySingleItem(title = "12.5米", aliasTitle = null, tag = 11, clicked = false) )
            list.add(ClassifySingleItem(title = "13.0米", aliasTitle = null, tag = 12, clicked = false))
            list.add(ClassifySingleItem(title = "13.5米", aliasTitle = null, tag = 18, clicked = false))
            list.add(ClassifySingleItem(title = "14.6米", aliasTitle = null, tag = 13, clicked = false))
            list.add(ClassifySingleItem(title = "15.0米", aliasTitle = null, tag = 14, clicked = false) )
            list.add(ClassifySingleItem(title = "16.5米", aliasTitle = null, tag = 15, clicked = false))
            list.add(ClassifySingleItem(title = "17.5米", aliasTitle = null, tag = 16, clicked = false))
            return ClassifyGroupItem(headerTitle= headerTitle, type = ClassifyTypeEnum.CARLONG ,
                items = list, maxSelectNum = maxSelectedNumber)
    }

    /**
     *车型数据
     */
    private fun createCarTypeSection(headerTitle: String,maxSelectedNumber: Int): ClassifyGroupItem {
        val list : MutableList<ClassifySingleItem> = mutableListOf()
        // Tags run 1 to 6 and then jump to 9 for the last entry, so tag and list position differ
        // here as well.
        list.add(ClassifySingleItem(title = "平板", aliasTitle = null, tag = 1, clicked = false))
        list.add(ClassifySingleItem(title = "高栏", aliasTitle = null, tag = 2, clicked = false))
        list.add(ClassifySingleItem(title = "中栏", aliasTitle = null, tag = 3, clicked = false))
        list.add(ClassifySingleItem(title = "低栏", aliasTitle = null, tag = 4, clicked = false))
        list.add(ClassifySingleItem(title = "高低板", aliasTitle = null, tag = 5, clicked = false))
        list.add(ClassifySingleItem(title = "厢式", aliasTitle = null, tag = 6, clicked = false))
        list.add(ClassifySingleItem(title = "冷藏", aliasTitle = null, tag = 9, clicked = false))

        return ClassifyGroupItem(headerTitle= headerTitle, type = ClassifyTypeEnum.CARTYPE ,
            items = list, maxSelectNum = maxSelectedNumber)
    }

    /**
     * 装货日期
     */
    private fun createWayBillDaysSection(headerTitle: String,maxSelecteNumber: Int) : ClassifyGroupItem{
        val list : MutableList<ClassifySingleItem> = mutableListOf()
        // Falls back to 6 when tradeParameterBean or its omd is null.
        val threedayCount = userManager.tradeParameterBean?.omd ?: 6
        val currentDate = Date()

        // The range is inclusive, so omd + 1 items are built. With the default 6 that is offsets 0
        // to 6, seven items. A value of 0 yields only offset 0, and a negative value yields an
        // empty section.
        for(i  in  0..threedayCount){

            when(i){
                0 ->{
                    // Offset 0 is titled from a fresh Date() instead of currentDate, and it gets a
                    // fixed alias instead of a formatted one.
                    val threedayTitle = DateUtils.dateToStr(Date() , "yyyy-MM-dd")
                    list.add(ClassifySingleItem(title = threedayTitle, aliasTitle = "今天", tag = i, clicked = false))
                }
                else ->{
                    // Each later entry is built by dateAddCompute from currentDate, offset i and
                    // unit "dd". The title keeps the yyyy-MM-dd form, the alias uses MM/dd, and
                    // the tag equals i, so omd = 2 gives tags 0, 1 and 2.
                    val three = DateUtils.dateAddCompute(currentDate , i ,"dd")
                    val  threeday = DateUtils.dateToStr(three , "MM/dd")
                    val threedayTitle = DateUtils.dateToStr(three , "yyyy-MM-dd")
                    list.add(ClassifySingleItem(title = threedayTitle, aliasTitle = threeday, tag = i, clicked = false))
                }
            }


        }


        return ClassifyGroupItem(headerTitle= headerTitle,
            type = ClassifyTypeEnum.LOADTIME ,
            items = list, maxSelectNum = maxSelecteNumber)
    }
}
