package androidx.lifecycle.runtime;

public final class R {
    public static final class id {

        /**
         * Tag id holding the LifecycleOwner of a View.
         */
        public static int view_tree_lifecycle_owner = 0x7f0a0239;
    }

}
