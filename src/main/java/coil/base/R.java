package coil.base;

public final class R {
    public static final class id {

        /**
         * The tag used to store each request's ViewTargetRequestManager.
         */
        public static int coil_request_manager = 0x7f0a00ca;
    }

}
