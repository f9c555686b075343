// Stand-in for Mobile Ads' item group (called members only).
package adsimpl;

import java.util.List;

public class ItemGroup {
    public ItemGroup(List primary, List secondary) {
    }
}
