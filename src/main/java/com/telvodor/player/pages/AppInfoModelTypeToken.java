/*
 * Gson type token that lets SplashActivity parse logged JSON text into an AppInfoModel.
 */
package com.telvodor.player.pages;

import com.google.gson.reflect.TypeToken;
import com.telvodor.player.models.AppInfoModel;

class AppInfoModelTypeToken extends TypeToken<AppInfoModel> {
    public AppInfoModelTypeToken() {}
}
