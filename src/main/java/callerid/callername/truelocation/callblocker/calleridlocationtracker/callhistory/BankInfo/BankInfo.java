/*
 * Serializable value holder for a bank's code, full name, phone, short name and website, set once
 * by the constructor, which takes them in an order that differs from the field order.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.BankInfo;

import java.io.Serializable;

@SuppressWarnings("serial")
public class BankInfo implements Serializable {

	String shortName = null;

	String bankCode = null;

	String website = null;

	String phone = null;

	String fullName = null;

	public BankInfo(String bankCode, String fullName, String phone, String shortName, String website) {
		super();
		this.bankCode = bankCode;
		this.fullName = fullName;
		this.phone = phone;
		this.shortName = shortName;
		this.website = website;
	}

	public String getShortName() {
		return this.shortName;
	}

	public String getWebsite() {
		return this.website;
	}

	public String getPhone() {
		return this.phone;
	}

	public String getFullName() {
		return this.fullName;
	}

}
