/*
 * Loads a region tree from the region.json asset on a background thread and builds two lookups
 * from it: city label to that city's district list, and district label to its one-based position
 * within its city. The maps are filled in local variables and assigned to the volatile fields only
 * once both are complete, so a reader sees either the old values or finished maps. The getters
 * read these fields directly, so init must have been called and its task finished before they are
 * used.
 */
package golf.com.guochen.guochengolf.Utils;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import golf.com.guochen.guochengolf.bean.LocationBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationUtils {


    /**
     * Assigned as soon as parsing returns, before the two maps are built, so it can be non-null
     * while the maps are still unset.
     */
    private static volatile List<LocationBean> locationBeanList;

    private static volatile Map<String, List<LocationBean.ChildrenBeanX.ChildrenBean>> districtMap;

    private static volatile Map<String, Integer> childPosition;
    public static void init(final Context context) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, List<LocationBean.ChildrenBeanX.ChildrenBean>> districts = new HashMap<>();
                Map<String, Integer> positions = new HashMap<>();
                String locationJson = LocationApi.getDataFromAssets(context, "region.json");
                locationBeanList = new Gson().fromJson(locationJson, new TypeToken<List<LocationBean>>() {
                }.getType());
                if (locationBeanList != null) {
                    for (LocationBean bean:locationBeanList) {
                        if (bean.getChildren() != null) {
                            for (LocationBean.ChildrenBeanX city :bean.getChildren()) {
                                // Keys are labels alone, so a city label that appears under two
                                // provinces keeps only the district list of the later one.
                                districts.put(city.getLabel(), city.getChildren());
                                if (city.getChildren() != null) {
                                    for (int i = 0 ; i < city.getChildren().size(); i++) {
                                        // Positions start at 1, which leaves 0 free as the
                                        // not-found result of getSelecetPosition; the third
                                        // district of a city maps to 3, and a district label
                                        // repeated in another city takes the later city's
                                        // position.
                                        positions.put(city.getChildren().get(i).getLabel(), i + 1);
                                    }
                                }
                            }
                        }


                    }
                }
                districtMap = districts;
                childPosition = positions;
            }
        });
    }


    /**
     * Returns 0 for a label that is not in the map.
     */
    public static int getSelecetPosition(String address) {
        return childPosition.get(address) == null ? 0 : childPosition.get(address);
    }

    /**
     * Returns null for an unknown city label and also for a city whose district list was null in
     * the JSON.
     */
    public static List<LocationBean.ChildrenBeanX.ChildrenBean> getDistrictList(String cityName) {
        return districtMap.get(cityName);
    }

    public static List<LocationBean> getLocationList() {
        return locationBeanList;
    }
}
