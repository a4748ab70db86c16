package golf.com.guochen.guochengolf.bean;

import java.util.List;

/**
 * One province of assets/region.json: [{label, children:[{label (city), children:[{label
 * (district)}]}]}], read with Gson by LocationUtils.
 */
public class LocationBean {
    private String label;
    private List<ChildrenBeanX> children;

    public String getLabel() {
        return label;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    /**
     * A city.
     */
    public static class ChildrenBeanX {
        private String label;
        private List<ChildrenBean> children;

        public String getLabel() {
            return label;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * A district. Screens also add their own whole-city entry, such as "北京全城".
         */
        public static class ChildrenBean {
            private String label;

            /**
             * Selection mark for the area picker; not in region.json.
             */
            private boolean status;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }
    }
}
