// Stand-in for RongCloud IMLib's PublicServiceProfileList: the public service accounts a query found.
package io.rong.imlib.model;

import java.util.ArrayList;

public class PublicServiceProfileList {
    private final ArrayList<PublicServiceProfile> publicServiceData;

    public PublicServiceProfileList(ArrayList<PublicServiceProfile> publicServiceData) {
        this.publicServiceData = publicServiceData;
    }

    public ArrayList<PublicServiceProfile> getPublicServiceData() {
        return publicServiceData;
    }
}
