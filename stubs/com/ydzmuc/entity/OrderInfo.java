package com.ydzmuc.entity;

/** Stand-in for the channel SDK's order: the fields the plug-in sets. */
public class OrderInfo {
	private String goodsID, goodsName, cpOrderID, goodsDesc, extrasParams;
	private int count;
	private double amount, price;

	public void setGoodsID(String goodsID) {
		this.goodsID = goodsID;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setCpOrderID(String cpOrderID) {
		this.cpOrderID = cpOrderID;
	}

	public String getCpOrderID() {
		return cpOrderID;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setExtrasParams(String extrasParams) {
		this.extrasParams = extrasParams;
	}

	@Override
	public String toString() {
		return cpOrderID + ": " + count + " x " + goodsName + " (" + goodsID + ", " + goodsDesc + ") at " + price
				+ ", amount " + amount + ", extras " + extrasParams;
	}
}
