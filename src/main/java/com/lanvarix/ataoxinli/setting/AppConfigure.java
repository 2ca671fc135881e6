package com.lanvarix.ataoxinli.setting;

import com.module.base.setting.BaseAppConfigure;

/**
 * describe:app setting configure
 */
public class AppConfigure extends BaseAppConfigure {

}
