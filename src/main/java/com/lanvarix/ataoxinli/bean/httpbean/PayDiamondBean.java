/*
 * Adds nothing to PayDiamondBaseBean; it is a separate type with the same fields.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class PayDiamondBean extends PayDiamondBaseBean {

}
