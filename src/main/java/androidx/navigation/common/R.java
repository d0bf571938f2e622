package androidx.navigation.common;

public final class R {
    public static final class attr {

        /**
         * Sets the associated action.
         */
        public static int action = 0x7f040000;

        /**
         * Reference to a {@link NavType} for the argument.
         */
        public static int argType = 0x7f040038;

        /**
         * A reference to a destination associated with this action.
         */
        public static int destination = 0x7f04016d;

        /**
         * Specify an enter animation for this destination.
         */
        public static int enterAnim = 0x7f0401a3;

        /**
         * Specify an exit animation for this destination.
         */
        public static int exitAnim = 0x7f0401ae;

        /**
         * Signals that this action should attempt to launch at the top of the back stack.
         * If there is already an instance of the target destination at the top of the back stack
         * it will not launch another instance.
         */
        public static int launchSingleTop = 0x7f040264;

        /**
         * Sets the associated MIME type.
         */
        public static int mimeType = 0x7f040305;

        /**
         * Sets whether an argument should allow null values.
         */
        public static int nullable = 0x7f040342;

        /**
         * Specify an enter animation to perform when an entry matching this action's
         * popUpTo parameters is returning.
         */
        public static int popEnterAnim = 0x7f04036b;

        /**
         * Specify an exit animation to perform when an entry matching this action's
         * popUpTo parameters is returning.
         */
        public static int popExitAnim = 0x7f04036c;

        /**
         * Signals that this action should pop up at least to a matching destination.
         */
        public static int popUpTo = 0x7f04036d;

        /**
         * Signals whether the destination matching the popUpTo destination
         * should be popped off the back stack as well.
         */
        public static int popUpToInclusive = 0x7f04036e;

        /**
         * Signals whether any current state of the
         * popUpTo destination is saved and should be restored when
         * navigating to this point later with restoreState.
         */
        public static int popUpToSaveState = 0x7f04036f;

        /**
         * Signals whether any previous state associated with the destination associated with this
         * action should be restored.
         *
         * <p>Only valid when used with the popUpTo attribute.</p>
         */
        public static int restoreState = 0x7f04038a;

        /**
         * Sets the route for a destination.
         */
        public static int route = 0x7f04038f;

        /**
         * Reference to the starting destination id for this NavGraph
         */
        public static int startDestination = 0x7f0403cc;

        /**
         * Sets the associated pattern/URI.
         */
        public static int uri = 0x7f0404a2;
    }

    public static final class styleable {

        /**
         * Attributes that can be specified on an {@code <action>} element.
         */
        public static int[] NavAction = {
                0x010100d0, 0x7f04016d, 0x7f0401a3, 0x7f0401ae,
                0x7f040264, 0x7f04036b, 0x7f04036c, 0x7f04036d,
                0x7f04036e, 0x7f04036f, 0x7f04038a
        };

        /**
         * The reference to a destination to be navigated to by this action
         */
        public static int NavAction_destination = 1;

        /**
         * An optional unique ID for this action
         */
        public static int NavAction_android_id = 0;

        /**
         * Animation resource for enter destination animations
         */
        public static int NavAction_enterAnim = 2;

        /**
         * Animation resource for exit destination animations
         */
        public static int NavAction_exitAnim = 3;

        /**
         * True if the navigation should launch at the top of the back stack, false otherwise
         */
        public static int NavAction_launchSingleTop = 4;

        /**
         * Animation resource for enter destination animations when popping the stack
         */
        public static int NavAction_popEnterAnim = 5;

        /**
         * Animation resource for exit destination animations when popping the stack
         */
        public static int NavAction_popExitAnim = 6;

        /**
         * The destination to pop the back stack to when starting the new destination
         */
        public static int NavAction_popUpTo = 7;

        /**
         * Inclusive flag for the destination to pop up to
         */
        public static int NavAction_popUpToInclusive = 8;

        /**
         * Signals whether any current state of the
         *         popUpTo destination is saved and should be restored when
         *         navigating to this point later with restoreState.
         */
        public static int NavAction_popUpToSaveState = 9;

        /**
         * Whether any previously saved state of the destination should be restored
         */
        public static int NavAction_restoreState = 10;

        /**
         * Attributes that can be specified on an {@code <argument>} element.
         */
        public static int[] NavArgument = {
                0x01010003, 0x010101ed, 0x7f040038, 0x7f040342
        };

        /**
         * The default value of the argument. Default values are not parsed into
         *     the proper type until the NavArgument's NavType has been set
         */
        public static int NavArgument_android_defaultValue = 1;

        /**
         * Identifies the name of the argument to use in bundles
         */
        public static int NavArgument_android_name = 0;

        /**
         * Reference to the {@link androidx.navigation.NavType} of the argument.
         * By default, the NavType will be inferred from the type of an argument's
         *     defaultValue, if provided. Manually setting this attribute allows the
         *     argument to be of a custom type not inferrable from the defaultValue
         */
        public static int NavArgument_argType = 2;

        /**
         * True if the argument can have null values. False by default.
         *         This attribute is automatically inferred to be true if a defaultValue is set
         *         to null
         */
        public static int NavArgument_nullable = 3;

        /**
         * Attributes that can be used with a DeepLinks.
         *         &lt;p>These can also be specified on an {@code <fragment>} or {@code <activity>}
         *         to match a deep link to the specified destination.
         */
        public static int[] NavDeepLink = {
                0x010104ee, 0x7f040000, 0x7f040305, 0x7f0404a2
        };

        /**
         * The autoVerify flag for the DeepLink
         */
        public static int NavDeepLink_android_autoVerify = 0;

        /**
         * An optional action for the DeepLink
         */
        public static int NavDeepLink_action = 1;

        /**
         * An optional mimeType for the DeepLink
         */
        public static int NavDeepLink_mimeType = 2;

        /**
         * An optional uri for the DeepLink
         */
        public static int NavDeepLink_uri = 3;

        /**
         * Attributes that can be used with a {@code <navigation>} xml tag.
         */
        public static int[] NavGraphNavigator = {
                0x7f0403cc
        };

        /**
         * the destination id to go to first by default when navigating to this nav graph
         */
        public static int NavGraphNavigator_startDestination = 0;

        /**
         * Attributes that can be used with a Navigator.
         *         &lt;p>These can also be specified on an {@code <activity>} or {@code
         *         <fragment>} element depending on the inflater that is being used to inflate
         *         the navigation graph.
         */
        public static int[] Navigator = {
                0x01010001, 0x010100d0, 0x7f04038f
        };

        /**
         * The label of the destination
         */
        public static int Navigator_android_label = 0;

        /**
         * The ID of the destination
         */
        public static int Navigator_android_id = 1;

        /**
         * The route of the destination
         */
        public static int Navigator_route = 2;
    }

}
