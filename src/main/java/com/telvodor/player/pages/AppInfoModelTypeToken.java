package com.telvodor.player.pages;

import com.telvodor.player.models.AppInfoModel;

class AppInfoModelTypeToken extends I3.TypeToken<AppInfoModel> {
    public AppInfoModelTypeToken() {}
}
