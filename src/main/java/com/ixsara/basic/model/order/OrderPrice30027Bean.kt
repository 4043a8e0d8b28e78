/*
 * Holds one price result that Android can pass between components in a Parcel. The Parcel
 * constructor reads fields in the same order writeToParcel writes them, so any added, removed or
 * moved field must change on both sides, or later values are read into the wrong fields. CREATOR
 * rebuilds instances through that constructor, and the two info methods turn ct and cl into
 * display names through BaseConfig.
 */
package com.ixsara.basic.model.order

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.model.ServiceResultBean

class OrderPrice30027Bean(parcel: Parcel) : ServiceResultBean(), Parcelable {
	var qid = 0
	var drid = ""
	var pte = 0
	var qyf = 0.0
	var vst = 0
	var te = 0

	var drne: String? = null
	var cn: String? = null

	var ct = 0
	var cl = 0
	var ctm: String? = null
	var drph: String? = null

	/**
	 * dc, dv and dw are parcelled after drph.
	 */
	var dc:String? = null //运费描述
	var dv:Double = 0.0//订单体积
	var dw:Double = 0.0//订单重量

	init {
		qid = parcel.readInt()
		// If the parcelled drid was null, Kotlin's toString() on the nullable result yields the
		// text "null" instead of throwing.
		drid = parcel.readString().toString()
		pte = parcel.readInt()
		qyf = parcel.readDouble()
		vst = parcel.readInt()
		te = parcel.readInt()
		drne = parcel.readString()
		cn = parcel.readString()
		ct = parcel.readInt()
		cl = parcel.readInt()
		ctm = parcel.readString()
		drph = parcel.readString()
		dc = parcel.readString()
		dv = parcel.readDouble()
		dw = parcel.readDouble()
	}

	fun getCtClInfo(context: Context?): String {
		// The !! throws a NullPointerException when context is null; the car type and car length
		// names are joined with a single space.
		return BaseConfig.getCarTypeName(context!!, ct) + " " + BaseConfig.getCarLengthName(context, cl)
	}

	fun getCtClInfoWithoutCars(context: Context):String {
		return BaseConfig.getCarTypeName(context, ct) + " | " + BaseConfig.getCarLengthName(context, cl)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(qid)
		parcel.writeString(drid)
		parcel.writeInt(pte)
		parcel.writeDouble(qyf)
		parcel.writeInt(vst)
		parcel.writeInt(te)
		parcel.writeString(drne)
		parcel.writeString(cn)
		parcel.writeInt(ct)
		parcel.writeInt(cl)
		parcel.writeString(ctm)
		parcel.writeString(drph)
		parcel.writeString(dc)
		parcel.writeDouble(dv)
		parcel.writeDouble(dw)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OrderPrice30027Bean?> = object : Parcelable.Creator<OrderPrice30027Bean?> {
			override fun createFromParcel(source: Parcel): OrderPrice30027Bean? {
				return OrderPrice30027Bean(source)
			}

			override fun newArray(size: Int): Array<OrderPrice30027Bean?> {
				return arrayOfNulls(size)
			}
		}
	}

}
