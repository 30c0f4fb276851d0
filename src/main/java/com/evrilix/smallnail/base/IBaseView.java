/*
 * Empty marker type; createPresenter receives the fragment through it.
 */
package com.evrilix.smallnail.base;

public interface IBaseView {



}
