/*
 * Type-safe enumeration of four operations, each a shared instance with an int code from 0 to 3.
 * from_int turns a code back into its instance, and toString takes the instance's label from DESC.
 */
package sellatix.cms.model;

public final class Operation {

        private static final int _CLEAR_PM = 0;
        private static final int _ACTIVATE_REVERT_SW = 1;
        private static final int _RESTORE_DB = 2;
        private static final int _RETRIEVE_AUDIT = 3;

        public static final sellatix.cms.model.Operation CLEAR_PM = new sellatix.cms.model.Operation(_CLEAR_PM);
        public static final sellatix.cms.model.Operation ACTIVATE_REVERT_SW = new sellatix.cms.model.Operation(_ACTIVATE_REVERT_SW);
        public static final sellatix.cms.model.Operation RESTORE_DB = new sellatix.cms.model.Operation(_RESTORE_DB);
        public static final sellatix.cms.model.Operation RETRIEVE_AUDIT = new sellatix.cms.model.Operation(_RETRIEVE_AUDIT);

        /**
         * Indexed by code, so the labels must keep the same order as codes 0 to 3. RESTORE_DB,
         * with code 2, prints the third entry.
         */
        private static final String[] DESC = {  "CLEAR_PM",
                                                                                        "ACTIVATE_REVERT_SW",
                                                                                        "RESTORE_DB",
                                                                                        "RETRIEVE_AUDIT"
                                                                                };

        private int _value = -1;

        public int value()
        {
                return _value;
        } // value()

        /**
         * Returns the shared constant rather than a new object, so results can be compared with
         * ==. Any code outside 0 to 3 throws IllegalArgumentException.
         */
        public static final sellatix.cms.model.Operation from_int(int value)
        {
                switch (value) {
                case _CLEAR_PM:
                        return CLEAR_PM;
                case _ACTIVATE_REVERT_SW:
                        return ACTIVATE_REVERT_SW;
                case _RESTORE_DB:
                        return RESTORE_DB;
                case _RETRIEVE_AUDIT:
                        return RETRIEVE_AUDIT;
                default:
                        throw new IllegalArgumentException("The operation type " + value + " is invalid.");
                } // switch
        } // from_int()

        public String toString()
        {
                return DESC[_value];
        } // toString()

        /**
         * Private, so the four constants above are the only instances.
         */
        private Operation(int value)
        {
                _value = value;
        }

}
