/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.module.base.base;

public interface IModel {

}
