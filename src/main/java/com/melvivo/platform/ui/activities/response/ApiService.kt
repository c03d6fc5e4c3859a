package com.melvivo.platform.ui.activities.response

import com.melvivo.platform.ui.activities.model.LoginResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {

    @FormUrlEncoded
    @POST("api/v1/onmobile/login")
    fun postLogin(
        @Field("uidApp") uidApp: String,
        @Field("uidDevice") uidDevice: String,
        @Field("nick") nick: String,
        @Field("password") password: String,
        @Field("cbLang") cbLang: String,
        @Field("cbPaisLang") cbPaisLang: String,
        @Field("sistema_operativo") sistemaOperativo: String,
        @Field("tipoApp") tipoApp: String,
        @Field("version_so") versionSo: String,
        @Field("marcaDevice") marcaDevice: String,
        @Field("modeloDevice") modeloDevice: String,
        @Field("firebaseToken") firebaseToken: String
    ): Call<LoginResponse>
}
