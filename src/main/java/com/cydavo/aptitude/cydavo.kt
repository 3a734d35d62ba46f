/*
 * Six string getters declared `external`, whose bodies come from a JNI library that must be loaded
 * before any call.
 */
package com.cydavo.aptitude

class cydavo {
    external fun getAnoutUsUrl(): String

    external fun getBaseUrl(): String

    external fun getFeedback(): String

    external fun getMailID(): String

    external fun getPrivacyPolicy(): String

    external fun getSkyraanID(): String
}
