// Stand-in for the ads SDK's request configuration parcel: a copy of the request settings' tags.
package adsclient;

import adrequest.RequestSettings;

public class RequestSettingsParcel {
    public final int childDirectedTag, underAgeTag;

    public RequestSettingsParcel(RequestSettings s) {
        childDirectedTag = s.childDirectedTag;
        underAgeTag = s.underAgeTag;
    }
}
