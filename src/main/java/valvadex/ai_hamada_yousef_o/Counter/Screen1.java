/*
 * Builds one Android screen of a counter app and wires its buttons, label, images, web viewer and
 * activity starter to click handlers. run(CallContext) records the screen setup; $define then
 * executes it. Setup takes one of two paths depending on the runtime's REPL flag. In the REPL it
 * applies properties and adds components at once. Otherwise it queues work on four lists that
 * $define later replays in a fixed order: events, global variables, after-creation promises, then
 * components. The form environment maps names to components and handler methods, and dispatchEvent
 * resolves incoming events through it.
 */
package valvadex.ai_hamada_yousef_o.Counter;

import android.util.Log;
import android.widget.Toast;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.components.android.ActivityStarter;
import com.google.devtools.simple.runtime.components.android.Button;
import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.components.android.Image;
import com.google.devtools.simple.runtime.components.android.Label;
import com.google.devtools.simple.runtime.components.android.WebViewer;
import com.google.devtools.simple.runtime.components.android.util.RuntimeErrorAlert;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Subclasses Form so the event dispatcher can deliver events to dispatchEvent here. Runnable lets
 * $define start the body through run(), which wraps run(CallContext).
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Set to null at the start of run(CallContext) and to this form in $define before any
     * component is created. Every container method returns it, so forcing a container promise
     * earlier would give a null parent.
     */
    public static Screen1 Screen1;
    /**
     * Zero-argument ModuleMethods on the shared frame. They are assigned in the constructor, so
     * their values come from the latest constructed form. run(CallContext) passes them to the
     * runtime or wraps them in promises.
     */
    static ModuleMethod nullValueThunk;
    static ModuleMethod screen1PropertiesThunk;
    static ModuleMethod button1ReplInitThunk;
    static ModuleMethod button1ContainerThunk;
    static ModuleMethod button1InitThunk;
    static ModuleMethod label1ReplInitThunk;
    static ModuleMethod label1ContainerThunk;
    static ModuleMethod label1InitThunk;
    static ModuleMethod image1ReplInitThunk;
    static ModuleMethod image1ContainerThunk;
    static ModuleMethod image1InitThunk;
    static ModuleMethod button5ReplInitThunk;
    static ModuleMethod button5ContainerThunk;
    static ModuleMethod button5InitThunk;
    static ModuleMethod image2ReplInitThunk;
    static ModuleMethod image2ContainerThunk;
    static ModuleMethod image2InitThunk;
    static ModuleMethod button3ReplInitThunk;
    static ModuleMethod button3ContainerThunk;
    static ModuleMethod button3InitThunk;
    static ModuleMethod button4ReplInitThunk;
    static ModuleMethod button4ContainerThunk;
    static ModuleMethod button4InitThunk;
    static ModuleMethod webViewer1ReplInitThunk;
    static ModuleMethod webViewer1ContainerThunk;
    static ModuleMethod webViewer1InitThunk;
    static ModuleMethod button2ReplInitThunk;
    static ModuleMethod button2ContainerThunk;
    static ModuleMethod button2InitThunk;
    static ModuleMethod activityStarter1ReplInitThunk;
    static ModuleMethod activityStarter1ContainerThunk;
    static ModuleMethod activityStarter1InitThunk;
    /**
     * Interned symbols are used as keys into the form environment and as names for runtime
     * property and method calls. Symbols that compare equal are the same object, so a lookup with
     * any equal symbol finds the entry.
     */
    static final SimpleSymbol LOOKUP_HANDLER_SYM = SimpleSymbol.valueOf("lookup-handler");
    static final SimpleSymbol DISPATCH_EVENT_SYM = SimpleSymbol.valueOf("dispatchEvent");
    static final SimpleSymbol PROCESS_EXCEPTION_SYM = SimpleSymbol.valueOf("process-exception");
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYM = SimpleSymbol.valueOf("add-to-form-do-after-creation");
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM = SimpleSymbol.valueOf("add-to-global-vars");
    static final SimpleSymbol ADD_TO_COMPONENTS_SYM = SimpleSymbol.valueOf("add-to-components");
    static final SimpleSymbol ADD_TO_EVENTS_SYM = SimpleSymbol.valueOf("add-to-events");
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM = SimpleSymbol.valueOf("add-to-global-var-environment");
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYM = SimpleSymbol.valueOf("is-bound-in-form-environment");
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYM = SimpleSymbol.valueOf("lookup-in-form-environment");
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYM = SimpleSymbol.valueOf("add-to-form-environment");
    static final SimpleSymbol ANDROID_LOG_FORM_SYM = SimpleSymbol.valueOf("android-log-form");
    static final SimpleSymbol DEBUG_FORM_SYM = SimpleSymbol.valueOf("*debug-form*");
    static final SimpleSymbol CLOSE_BRACKET_SYM = SimpleSymbol.valueOf("*close-bracket*");
    static final SimpleSymbol RESULT_INDICATOR_SYM = SimpleSymbol.valueOf("*result-indicator*");
    static final SimpleSymbol FAILURE_SYM = SimpleSymbol.valueOf("*failure*");
    static final SimpleSymbol RETURN_TAG_ENDER_SYM = SimpleSymbol.valueOf("*return-tag-ender*");
    static final SimpleSymbol BLOCK_ID_INDICATOR_SYM = SimpleSymbol.valueOf("*block-id-indicator*");
    static final SimpleSymbol OPEN_BRACKET_SYM = SimpleSymbol.valueOf("*open-bracket*");
    /**
     * Class names as strings. $define passes the second element of each component descriptor to
     * Invoke.make, which resolves the class by name, so each string must name a loadable component
     * class.
     */
    static final FString ACTIVITY_STARTER_DESCRIPTOR_CLASS = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
    static final SimpleSymbol DATA_URI_PROP = SimpleSymbol.valueOf("DataUri");
    static final SimpleSymbol ACTION_PROP = SimpleSymbol.valueOf("Action");
    static final FString ACTIVITY_STARTER_CLASS = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
    static final SimpleSymbol BUTTON2_CLICK_HANDLER_SYM = SimpleSymbol.valueOf("Button2$Click");
    static final FString BUTTON2_DESCRIPTOR_CLASS = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final IntNum FONT_SIZE_14 = IntNum.make(14);
    static final SimpleSymbol BUTTON2_NAME = SimpleSymbol.valueOf("Button2");
    static final FString BUTTON2_CLASS = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final FString WEBVIEWER_DESCRIPTOR_CLASS = new FString("com.google.devtools.simple.runtime.components.android.WebViewer");
    static final FString WEBVIEWER_CLASS = new FString("com.google.devtools.simple.runtime.components.android.WebViewer");
    static final SimpleSymbol BUTTON4_CLICK_HANDLER_SYM = SimpleSymbol.valueOf("Button4$Click");
    static final IntNum WIDTH_400 = IntNum.make(400);
    static final IntNum HEIGHT_64 = IntNum.make(64);
    static final FString BUTTON4_DESCRIPTOR_CLASS = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final DFloNum BUTTON4_FONT_SIZE = DFloNum.make(12);
    static final FString BUTTON4_CLASS = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final SimpleSymbol BUTTON3_CLICK_HANDLER_SYM = SimpleSymbol.valueOf("Button3$Click");
    static final IntNum WIDTH_600 = IntNum.make(600);
    static final IntNum HEIGHT_1024 = IntNum.make(1024);
    static final SimpleSymbol HEIGHT_PROP = SimpleSymbol.valueOf("Height");
    static final SimpleSymbol BUTTON4_NAME = SimpleSymbol.valueOf("Button4");
    static final SimpleSymbol VISIBLE_PROP = SimpleSymbol.valueOf("Visible");
    static final FString BUTTON3_DESCRIPTOR_CLASS = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final DFloNum BUTTON3_FONT_SIZE = DFloNum.make(12);
    static final SimpleSymbol BUTTON3_NAME = SimpleSymbol.valueOf("Button3");
    static final FString BUTTON3_CLASS = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final FString IMAGE2_DESCRIPTOR_CLASS = new FString("com.google.devtools.simple.runtime.components.android.Image");
    static final SimpleSymbol PICTURE_PROP = SimpleSymbol.valueOf("Picture");
    static final SimpleSymbol IMAGE2_NAME = SimpleSymbol.valueOf("Image2");
    static final FString IMAGE_CLASS = new FString("com.google.devtools.simple.runtime.components.android.Image");
    static final SimpleSymbol BUTTON5_CLICK_HANDLER_SYM = SimpleSymbol.valueOf("Button5$Click");
    static final SimpleSymbol START_ACTIVITY_SYM = SimpleSymbol.valueOf("StartActivity");
    static final SimpleSymbol ACTIVITY_STARTER1_NAME = SimpleSymbol.valueOf("ActivityStarter1");
    static final FString BUTTON5_DESCRIPTOR_CLASS = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final SimpleSymbol BUTTON5_NAME = SimpleSymbol.valueOf("Button5");
    static final FString BUTTON5_CLASS = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final SimpleSymbol IMAGE1_CLICK_HANDLER_SYM = SimpleSymbol.valueOf("Image1$Click");
    static final SimpleSymbol NUMBER_TYPE = SimpleSymbol.valueOf("number");
    /**
     * Argument type list for the add in Image1$Click, one "number" per operand. callYailPrimitive
     * coerces the argument list against it, so its length must match the two operands passed
     * there.
     */
    static final PairWithPosition ADD_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE,
            PairWithPosition.make(NUMBER_TYPE, LList.Empty,
            "/tmp/1316274565635_105619648114_1550766-0/youngandroidproject/../src/valvadex/ai_example_user/Counter/Screen1.yail",
            176140),
            "/tmp/1316274565635_105619648114_1550766-0/youngandroidproject/../src/valvadex/ai_example_user/Counter/Screen1.yail",
            176131);
    static final FString IMAGE1_DESCRIPTOR_CLASS = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final SimpleSymbol IMAGE_PROP = SimpleSymbol.valueOf("Image");
    static final SimpleSymbol IMAGE1_NAME = SimpleSymbol.valueOf("Image1");
    static final FString IMAGE1_BUTTON_CLASS = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final FString LABEL1_DESCRIPTOR_CLASS = new FString("com.google.devtools.simple.runtime.components.android.Label");
    static final IntNum ONE = IntNum.make(1);
    static final SimpleSymbol TEXT_ALIGNMENT_PROP = SimpleSymbol.valueOf("TextAlignment");
    static final IntNum FONT_SIZE_30 = IntNum.make(30);
    static final FString LABEL_CLASS = new FString("com.google.devtools.simple.runtime.components.android.Label");
    static final SimpleSymbol CLICK_SYM = SimpleSymbol.valueOf("Click");
    static final SimpleSymbol BUTTON1_CLICK_HANDLER_SYM = SimpleSymbol.valueOf("Button1$Click");
    static final IntNum ZERO = IntNum.make(0);
    static final SimpleSymbol LABEL1_NAME = SimpleSymbol.valueOf("Label1");
    static final FString BUTTON1_DESCRIPTOR_CLASS = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final IntNum WIDTH_FILL_PARENT = IntNum.make(-2);
    static final SimpleSymbol WIDTH_PROP = SimpleSymbol.valueOf("Width");
    static final SimpleSymbol TEXT_PROP = SimpleSymbol.valueOf("Text");
    static final IntNum FONT_SIZE_16 = IntNum.make(16);
    static final SimpleSymbol FONT_SIZE_PROP = SimpleSymbol.valueOf("FontSize");
    static final SimpleSymbol BOOLEAN_TYPE = SimpleSymbol.valueOf("boolean");
    static final SimpleSymbol FONT_BOLD_PROP = SimpleSymbol.valueOf("FontBold");
    static final SimpleSymbol BUTTON1_NAME = SimpleSymbol.valueOf("Button1");
    static final FString BUTTON1_CLASS = new FString("com.google.devtools.simple.runtime.components.android.Button");
    static final SimpleSymbol INITIALIZE_SYM = SimpleSymbol.valueOf("Initialize");
    static final SimpleSymbol SCREEN1_INITIALIZE_SYM = SimpleSymbol.valueOf("Screen1$Initialize");
    static final SimpleSymbol TEXT_TYPE = SimpleSymbol.valueOf("text");
    /**
     * One-element type list for the single text argument passed to WebViewer1's GoToUrl in
     * Screen1$Initialize.
     */
    static final PairWithPosition GOTO_URL_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
            "/tmp/1316274565635_105619648114_1550766-0/youngandroidproject/../src/valvadex/ai_example_user/Counter/Screen1.yail",
            57347);
    static final SimpleSymbol GOTO_URL_SYM = SimpleSymbol.valueOf("GoToUrl");
    static final SimpleSymbol WEBVIEWER1_NAME = SimpleSymbol.valueOf("WebViewer1");
    static final SimpleSymbol TITLE_PROP = SimpleSymbol.valueOf("Title");
    static final SimpleSymbol ICON_PROP = SimpleSymbol.valueOf("Icon");
    static final SimpleSymbol NULL_VALUE_SYM = SimpleSymbol.valueOf("*the-null-value*");
    static final SimpleSymbol GET_SYM = SimpleSymbol.valueOf("get");
    static final SimpleSymbol SHOW_SYM = SimpleSymbol.valueOf("show");
    /**
     * Passed as the duration argument of Toast.makeText in processException's REPL branch.
     */
    static final IntNum TOAST_DURATION = IntNum.make(5);
    static final SimpleSymbol GET_MESSAGE_SYM = SimpleSymbol.valueOf("getMessage");
    static final SimpleSymbol MAKE_TEXT_SYM = SimpleSymbol.valueOf("makeText");
    static final Class TOAST_CLASS = Toast.class;
    static final SimpleSymbol REPL_SYM = SimpleSymbol.valueOf("repl");
    static final SimpleSymbol SCREEN1_SYM = SimpleSymbol.valueOf("Screen1");
    /**
     * Thread-bound locations with no property key. processException reads each one's current value
     * and calls get on it to build its bracketed REPL message, so each must hold an object with a
     * get method when that branch runs.
     */
    static final Location openBracketLocation = ThreadLocation.getInstance(OPEN_BRACKET_SYM, null);
    static final Location blockIdIndicatorLocation = ThreadLocation.getInstance(BLOCK_ID_INDICATOR_SYM, null);
    static final Location returnTagEnderLocation = ThreadLocation.getInstance(RETURN_TAG_ENDER_SYM, null);
    static final Location failureLocation = ThreadLocation.getInstance(FAILURE_SYM, null);
    static final Location resultIndicatorLocation = ThreadLocation.getInstance(RESULT_INDICATOR_SYM, null);
    static final Location closeBracketLocation = ThreadLocation.getInstance(CLOSE_BRACKET_SYM, null);
    /**
     * $define fills these through SlotSet using each component's name symbol, so a field name must
     * match its name symbol exactly or the reflective set fails.
     */
    public ActivityStarter ActivityStarter1;
    public Button Button1;
    public Button Button2;
    public Button Button3;
    public Button Button4;
    public Button Button5;
    public Button Image1;
    public Image Image2;
    public Label Label1;
    public WebViewer WebViewer1;
    /**
     * Component descriptors are kept newest first, since addToComponents prepends. $define
     * reverses the list so components are created in the order run(CallContext) declared them.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of component name and event name, newest first. $define registers each with the
     * EventDispatcher. Order does not matter there.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises forced once in declaration order by $define after the global variables are set. In
     * non-REPL mode it holds the Screen1 property promise.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to component objects, handler ModuleMethods, the repl flag and the form itself.
     * dispatchEvent and processException depend on it, so it must exist before either is called.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the values produced by the global variable thunks in $define, kept apart from the form
     * environment.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * When the value is anything but Boolean.FALSE, androidLogForm writes to the log.
     * run(CallContext) sets it to FALSE.
     */
    public final Location $Stdebug$Mnform$St;
    /**
     * Per-instance ModuleMethods for the helper methods and click handlers. Handler fields are
     * stored in the form environment under their handler symbols so dispatchEvent can find them by
     * name.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod Button1$Click;
    public final ModuleMethod Image1$Click;
    public final ModuleMethod Button5$Click;
    public final ModuleMethod Button3$Click;
    public final ModuleMethod Button4$Click;
    public final ModuleMethod Button2$Click;

    /**
     * Registers the form with ModuleInfo. It then creates one frame that every ModuleMethod below
     * shares, each identified by its own number. Static thunk fields are overwritten on each
     * construction.
     */
    public Screen1() {
        ModuleInfo.register(this);
        this.$Stdebug$Mnform$St = Location.make(DEBUG_FORM_SYM);
        // The frame keeps a back-reference to this form in $main, so methods invoked through it
        // can reach this instance's state.
        final Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_SYM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_SYM, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_SYM, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_SYM, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS_SYM, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_SYM, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_SYM, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYM, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 11, PROCESS_EXCEPTION_SYM, 4097);
        this.dispatchEvent = new ModuleMethod(frame, 12, DISPATCH_EVENT_SYM, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 13, LOOKUP_HANDLER_SYM, 8194);
        (nullValueThunk = new ModuleMethod(frame, 14, null, 0)).setProperty("source-location", "/tmp/runtime4438051947222701603.scm:535");
        this.$define = new ModuleMethod(frame, 15, "$define", 0);
        screen1PropertiesThunk = new ModuleMethod(frame, 16, null, 0);
        this.Screen1$Initialize = new ModuleMethod(frame, 17, SCREEN1_INITIALIZE_SYM, 0);
        button1ReplInitThunk = new ModuleMethod(frame, 18, null, 0);
        button1ContainerThunk = new ModuleMethod(frame, 19, null, 0);
        button1InitThunk = new ModuleMethod(frame, 20, null, 0);
        this.Button1$Click = new ModuleMethod(frame, 21, BUTTON1_CLICK_HANDLER_SYM, 0);
        label1ReplInitThunk = new ModuleMethod(frame, 22, null, 0);
        label1ContainerThunk = new ModuleMethod(frame, 23, null, 0);
        label1InitThunk = new ModuleMethod(frame, 24, null, 0);
        image1ReplInitThunk = new ModuleMethod(frame, 25, null, 0);
        image1ContainerThunk = new ModuleMethod(frame, 26, null, 0);
        image1InitThunk = new ModuleMethod(frame, 27, null, 0);
        this.Image1$Click = new ModuleMethod(frame, 28, IMAGE1_CLICK_HANDLER_SYM, 0);
        button5ReplInitThunk = new ModuleMethod(frame, 29, null, 0);
        button5ContainerThunk = new ModuleMethod(frame, 30, null, 0);
        button5InitThunk = new ModuleMethod(frame, 31, null, 0);
        this.Button5$Click = new ModuleMethod(frame, 32, BUTTON5_CLICK_HANDLER_SYM, 0);
        image2ReplInitThunk = new ModuleMethod(frame, 33, null, 0);
        image2ContainerThunk = new ModuleMethod(frame, 34, null, 0);
        image2InitThunk = new ModuleMethod(frame, 35, null, 0);
        button3ReplInitThunk = new ModuleMethod(frame, 36, null, 0);
        button3ContainerThunk = new ModuleMethod(frame, 37, null, 0);
        button3InitThunk = new ModuleMethod(frame, 38, null, 0);
        this.Button3$Click = new ModuleMethod(frame, 39, BUTTON3_CLICK_HANDLER_SYM, 0);
        button4ReplInitThunk = new ModuleMethod(frame, 40, null, 0);
        button4ContainerThunk = new ModuleMethod(frame, 41, null, 0);
        button4InitThunk = new ModuleMethod(frame, 42, null, 0);
        this.Button4$Click = new ModuleMethod(frame, 43, BUTTON4_CLICK_HANDLER_SYM, 0);
        webViewer1ReplInitThunk = new ModuleMethod(frame, 44, null, 0);
        webViewer1ContainerThunk = new ModuleMethod(frame, 45, null, 0);
        webViewer1InitThunk = new ModuleMethod(frame, 46, null, 0);
        button2ReplInitThunk = new ModuleMethod(frame, 47, null, 0);
        button2ContainerThunk = new ModuleMethod(frame, 48, null, 0);
        button2InitThunk = new ModuleMethod(frame, 49, null, 0);
        this.Button2$Click = new ModuleMethod(frame, 50, BUTTON2_CLICK_HANDLER_SYM, 0);
        activityStarter1ReplInitThunk = new ModuleMethod(frame, 51, null, 0);
        activityStarter1ContainerThunk = new ModuleMethod(frame, 52, null, 0);
        activityStarter1InitThunk = new ModuleMethod(frame, 53, null, 0);
    }

    /**
     * Records the whole screen setup. Each component is set to null first, then either created in
     * the REPL or queued as a descriptor. The order of the queued descriptors here becomes the
     * creation and initialization order in $define.
     */
    public final void run(final CallContext ctx) throws Throwable {
        final Consumer result = ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // Turns off androidLogForm output for the rest of setup and for later calls.
        this.$Stdebug$Mnform$St.set(Boolean.FALSE);
        // The form environment is named after the screen symbol. The global one gets
        // "-global-vars" appended, so Screen1 gives Screen1-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_SYM));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SCREEN1_SYM), "-global-vars").toString());
        // Cleared so nothing sees a stale instance until $define stores this form again.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = SCREEN1_SYM;
        // All four work lists start empty on every run, so a second run rebuilds them from scratch
        // instead of appending to old entries.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        // Stores repl as FALSE in the form environment. processException reads this entry to
        // choose between the REPL message and the error alert.
        this.addToFormEnvironment(REPL_SYM, Boolean.FALSE);
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // Every step below repeats this test against the runtime's REPL flag. A non-FALSE value
        // applies the change right now, and FALSE defers it to the lists that $define replays.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, ICON_PROP, "numbers2.jpg", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, TITLE_PROP, "Muslim Counter", TEXT_TYPE), result);
        }
        else {
            // Deferred as a promise so the icon and title are set only when $define forces the
            // after-creation list.
            this.addToFormDoAfterCreation(new Promise(screen1PropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            // In the REPL the handler goes into the runtime's current form environment. Otherwise
            // it goes into this form's own environment, where lookupHandler looks.
            runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE_SYM, this.Screen1$Initialize);
        }
        else {
            this.addToFormEnvironment(SCREEN1_INITIALIZE_SYM, this.Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Screen1", "Initialize");
        }
        else {
            // Only queued here. Registration with the EventDispatcher happens in $define after run
            // returns.
            this.addToEvents(SCREEN1_SYM, INITIALIZE_SYM);
        }
        // Cleared before each component is set up, so the field stays null until $define creates
        // the component in non-REPL mode.
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, BUTTON1_CLASS, BUTTON1_NAME, button1ReplInitThunk), result);
        }
        else {
            // The descriptor's four parts are a promise for the parent container, the class name,
            // the name symbol and an init thunk. $define reads them in that order with car, cadr,
            // caddr and cadddr.
            this.addToComponents(new Promise(button1ContainerThunk), BUTTON1_DESCRIPTOR_CLASS, BUTTON1_NAME, button1InitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON1_CLICK_HANDLER_SYM, this.Button1$Click);
        }
        else {
            this.addToFormEnvironment(BUTTON1_CLICK_HANDLER_SYM, this.Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button1", "Click");
        }
        else {
            this.addToEvents(BUTTON1_NAME, CLICK_SYM);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, LABEL_CLASS, LABEL1_NAME, label1ReplInitThunk), result);
        }
        else {
            this.addToComponents(new Promise(label1ContainerThunk), LABEL1_DESCRIPTOR_CLASS, LABEL1_NAME, label1InitThunk);
        }
        this.Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, IMAGE1_BUTTON_CLASS, IMAGE1_NAME, image1ReplInitThunk), result);
        }
        else {
            this.addToComponents(new Promise(image1ContainerThunk), IMAGE1_DESCRIPTOR_CLASS, IMAGE1_NAME, image1InitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(IMAGE1_CLICK_HANDLER_SYM, this.Image1$Click);
        }
        else {
            this.addToFormEnvironment(IMAGE1_CLICK_HANDLER_SYM, this.Image1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Image1", "Click");
        }
        else {
            this.addToEvents(IMAGE1_NAME, CLICK_SYM);
        }
        this.Button5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, BUTTON5_CLASS, BUTTON5_NAME, button5ReplInitThunk), result);
        }
        else {
            this.addToComponents(new Promise(button5ContainerThunk), BUTTON5_DESCRIPTOR_CLASS, BUTTON5_NAME, button5InitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON5_CLICK_HANDLER_SYM, this.Button5$Click);
        }
        else {
            this.addToFormEnvironment(BUTTON5_CLICK_HANDLER_SYM, this.Button5$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button5", "Click");
        }
        else {
            this.addToEvents(BUTTON5_NAME, CLICK_SYM);
        }
        this.Image2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, IMAGE_CLASS, IMAGE2_NAME, image2ReplInitThunk), result);
        }
        else {
            this.addToComponents(new Promise(image2ContainerThunk), IMAGE2_DESCRIPTOR_CLASS, IMAGE2_NAME, image2InitThunk);
        }
        this.Button3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, BUTTON3_CLASS, BUTTON3_NAME, button3ReplInitThunk), result);
        }
        else {
            this.addToComponents(new Promise(button3ContainerThunk), BUTTON3_DESCRIPTOR_CLASS, BUTTON3_NAME, button3InitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON3_CLICK_HANDLER_SYM, this.Button3$Click);
        }
        else {
            this.addToFormEnvironment(BUTTON3_CLICK_HANDLER_SYM, this.Button3$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button3", "Click");
        }
        else {
            this.addToEvents(BUTTON3_NAME, CLICK_SYM);
        }
        this.Button4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, BUTTON4_CLASS, BUTTON4_NAME, button4ReplInitThunk), result);
        }
        else {
            this.addToComponents(new Promise(button4ContainerThunk), BUTTON4_DESCRIPTOR_CLASS, BUTTON4_NAME, button4InitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON4_CLICK_HANDLER_SYM, this.Button4$Click);
        }
        else {
            this.addToFormEnvironment(BUTTON4_CLICK_HANDLER_SYM, this.Button4$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button4", "Click");
        }
        else {
            this.addToEvents(BUTTON4_NAME, CLICK_SYM);
        }
        this.WebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, WEBVIEWER_CLASS, WEBVIEWER1_NAME, webViewer1ReplInitThunk), result);
        }
        else {
            this.addToComponents(new Promise(webViewer1ContainerThunk), WEBVIEWER_DESCRIPTOR_CLASS, WEBVIEWER1_NAME, webViewer1InitThunk);
        }
        this.Button2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, BUTTON2_CLASS, BUTTON2_NAME, button2ReplInitThunk), result);
        }
        else {
            this.addToComponents(new Promise(button2ContainerThunk), BUTTON2_DESCRIPTOR_CLASS, BUTTON2_NAME, button2InitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON2_CLICK_HANDLER_SYM, this.Button2$Click);
        }
        else {
            this.addToFormEnvironment(BUTTON2_CLICK_HANDLER_SYM, this.Button2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button2", "Click");
        }
        else {
            this.addToEvents(BUTTON2_NAME, CLICK_SYM);
        }
        this.ActivityStarter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, ACTIVITY_STARTER_CLASS, ACTIVITY_STARTER1_NAME, activityStarter1ReplInitThunk), result);
        }
        else {
            this.addToComponents(new Promise(activityStarter1ContainerThunk), ACTIVITY_STARTER_DESCRIPTOR_CLASS, ACTIVITY_STARTER1_NAME, activityStarter1InitThunk);
        }
        // Hands control back to the runtime with FALSE once every component, handler and event has
        // been recorded.
        runtime.initRuntime(Boolean.FALSE);
    }

    /**
     * Returns the int result of Log.i wrapped as an IntNum when debugging is on, and Values.empty
     * otherwise. A null message is passed to Log.i as null.
     */
    public Object androidLogForm(final Object message) {
        return (this.$Stdebug$Mnform$St.get() != Boolean.FALSE)
                ? IntNum.make(Log.i("YAIL", message == null ? null : message.toString()))
                : Values.empty;
    }

    /**
     * Logs the symbol, environment and value through androidLogForm, then binds the value. put
     * replaces any earlier value bound under the same symbol.
     */
    public void addToFormEnvironment(final Symbol symbol, final Object value) {
        this.androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(symbol, value);
    }

    /**
     * Uses Boolean.FALSE as the not-found value. A caller cannot tell an unbound key from one
     * bound to FALSE, as with the repl entry.
     */
    public Object lookupInFormEnvironment(final Symbol key) {
        return this.lookupInFormEnvironment(key, Boolean.FALSE);
    }

    // Falls back to notFound when the environment is missing or the key is unbound.
    public Object lookupInFormEnvironment(final Symbol key, final Object notFound) {
        return (this.form$Mnenvironment == null || !this.form$Mnenvironment.isBound(key)) ? notFound : this.form$Mnenvironment.get(key);
    }

    /**
     * Unlike the two-argument lookup, this does not test form$Mnenvironment for null, so it needs
     * run(CallContext) to have created the environment.
     */
    public boolean isBoundInFormEnvironment(final Symbol key) {
        return this.form$Mnenvironment.isBound(key);
    }

    /**
     * Same pattern as addToFormEnvironment, but it writes to the global variable environment that
     * $define fills.
     */
    public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
        this.androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
    }

    /**
     * Prepends a (component . event) pair. For example, adding Button1 Click and then Button2
     * Click gives ((Button2 . Click) (Button1 . Click)).
     */
    public void addToEvents(final Object componentName, final Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element descriptor. $define reverses the list before using it, so the first
     * component added is created first.
     */
    public void addToComponents(final Object containerPromise, final Object componentType, final Object componentName, final Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerPromise, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Stores a (var thunk) list, which $define reads with car and cadr.
     */
    public void addToGlobalVars(final Object var, final Object valueThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends the thunk. $define reverses the list so the thunks are forced in the order they
     * were added.
     */
    public void addToFormDoAfterCreation(final Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Reports an error in one of two ways, chosen by the repl entry in the form environment. The
     * REPL branch may toast and print a tagged message. Otherwise a runtime error alert with an
     * "End Application" button is shown. Both branches return Values.empty.
     */
    public Object processException(final Object error) {
        try {
            // run(CallContext) bound repl to FALSE, and an unbound key also yields FALSE, so a
            // screen set up outside the REPL takes the alert path below.
            if (this.lookupInFormEnvironment(REPL_SYM) != Boolean.FALSE) {
                // If toastAllowed returns false, the REPL branch prints nothing and still returns
                // Values.empty.
                if (this.toastAllowed()) {
                    // Calls Toast.makeText(this, error.getMessage(), TOAST_DURATION).show()
                    // through Kawa reflection, so the error only needs to expose getMessage.
                    Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[] { TOAST_CLASS, MAKE_TEXT_SYM, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(error, GET_MESSAGE_SYM)), TOAST_DURATION }), SHOW_SYM));
                    // Joins the thread-location markers, "Problem", "0", the error message and the
                    // closing marker into one string. It then writes the string to the current
                    // output port.
                    ports.display(strings.stringAppend(new Object[] { Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracketLocation.get(), GET_SYM)), "Problem", Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicatorLocation.get(), GET_SYM)), "0", Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnderLocation.get(), GET_SYM)), Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failureLocation.get(), GET_SYM)), Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicatorLocation.get(), GET_SYM)), Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(error, GET_MESSAGE_SYM)), Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracketLocation.get(), GET_SYM)) }));
                    ports.forceOutput();
                }
                return Values.empty;
            }
            // The message is fetched reflectively, and a null result becomes a null string for the
            // alert.
            final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(error, GET_MESSAGE_SYM));
            // The alert title is the error type when the error is a YailRuntimeError, and "Runtime
            // Error" for any other error.
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (error instanceof YailRuntimeError) ? ((YailRuntimeError) error).getErrorType() : "Runtime Error", "End Application");
            return Values.empty;
        }
        catch (Throwable thrown) {
            // Any throwable raised while reporting, checked or not, propagates unchanged through
            // rethrow. The throw keyword lets the compiler treat this path as ending the method.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs a handler only when the component name is bound in the form environment to this very
     * component object (an identity test, not equals). Returns true only when the handler ran
     * without throwing. An unbound name also unregisters the event so it is not delivered again.
     */
    @Override
    public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
        // Event names come in as strings, but environment keys are symbols, so the name is
        // interned first.
        final SimpleSymbol symbol = misc.string$To$Symbol(componentName);
        // A name bound to a different object, such as a stale component, reaches the false return
        // below without unregistering.
        if (this.isBoundInFormEnvironment(symbol)) {
            if (this.lookupInFormEnvironment(symbol) == component) {
                // Handlers are stored under symbols such as Button1$Click, so this finds one only
                // when the full event name built from component and event has that exact text.
                final Object handler = this.lookupHandler(componentName, eventName);
                try {
                    // The event's argument array becomes a Scheme list and is spread as the
                    // handler's arguments. The click handlers here take none.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    return true;
                }
                catch (Throwable e) {
                    // A missing handler is returned as Boolean.FALSE, so applying it throws and
                    // ends up here, like any error thrown by a handler. The error is logged,
                    // reported through processException, and false is returned.
                    this.androidLogForm(e.getMessage());
                    this.processException(e);
                    return false;
                }
            }
            // The name is bound, but to another object. Registration is kept.
            return false;
        }
        // The component name is not in the environment, so further delivery of this event is
        // cancelled before returning false.
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        return false;
    }

    /**
     * Builds the full event name from the two strings, converting null inputs to null, then looks
     * it up as a symbol in the form environment. The result is Boolean.FALSE when no handler is
     * bound.
     */
    public Object lookupHandler(final Object componentName, final Object eventName) {
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
    }

    /**
     * Runs run() and then replays its queued work. The order is: store the form, register events,
     * evaluate global variables, force after-creation promises, create all components, run their
     * init thunks, then call callInitialize on each. Each pass finishes for every component before
     * the next starts.
     */
    public void $define() throws Throwable {
        // Scheme must be the default language before run() executes code that relies on it.
        Language.setDefaultLanguage(Scheme.getInstance());
        try {
            // Any Exception from setup is logged and reported, and the steps below still run with
            // whatever the lists hold by then.
            this.run();
        }
        catch (Exception e) {
            this.androidLogForm(e.getMessage());
            this.processException(e);
        }
        // Must come before component creation, because the container promises forced there return
        // this static field as the parent.
        Screen1 = this;
        // Binds the form under its own name so runtime lookups by the screen symbol find this
        // instance.
        this.addToFormEnvironment(SCREEN1_SYM, this);
        // Order does not matter for registration, so the list is walked as stored, newest first.
        Object events = this.events$Mnto$Mnregister;
        while (events != LList.Empty) {
            final Pair eventPair = (Pair) events;
            final Object eventInfo = eventPair.getCar();
            final Object componentObject = lists.car.apply1(eventInfo);
            final String componentName = (componentObject == null) ? null : componentObject.toString();
            final Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentName, (eventName == null) ? null : eventName.toString());
            events = eventPair.getCdr();
        }
        try {
            // Added last and so prepended. After the reverse below it becomes the final variable
            // evaluated.
            this.addToGlobalVars(NULL_VALUE_SYM, nullValueThunk);
            // Evaluates each value thunk once, in declaration order, and binds the result. The
            // cast to Symbol fails if a recorded variable is not a symbol.
            Object varValuePairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
            while (varValuePairs != LList.Empty) {
                final Pair varValuePair = (Pair) varValuePairs;
                final Object varValue = varValuePair.getCar();
                final Object var = lists.car.apply1(varValue);
                final Object valueThunk = lists.cadr.apply1(varValue);
                this.addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
                varValuePairs = varValuePair.getCdr();
            }
            // In non-REPL mode this forces the screen property promise, setting the icon and title
            // before any component exists.
            Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
            while (afterCreation != LList.Empty) {
                final Pair afterCreationPair = (Pair) afterCreation;
                misc.force(afterCreationPair.getCar());
                afterCreation = afterCreationPair.getCdr();
            }
            // The reversed descriptor list is computed once and reused by the three passes below,
            // so all three see components in the same declaration order.
            final LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
            Object toCreate = componentDescriptors;
            while (toCreate != LList.Empty) {
                final Pair createPair = (Pair) toCreate;
                final Object componentInfo = createPair.getCar();
                final Object componentName = lists.caddr.apply1(componentInfo);
                // Forces the container promise to get the parent, then constructs the class named
                // by the descriptor with that parent as its constructor argument.
                final Object component = Invoke.make.apply2(lists.cadr.apply1(componentInfo), misc.force(lists.car.apply1(componentInfo)));
                // Stores the new component in the field whose name matches the descriptor's name
                // symbol, then binds it in the form environment. dispatchEvent's identity test
                // relies on this binding.
                SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                this.addToFormEnvironment((Symbol) componentName, component);
                toCreate = createPair.getCdr();
            }
            // Runs only after every component exists, so an init thunk that refers to another
            // component by name can find it.
            Object toInit = componentDescriptors;
            while (toInit != LList.Empty) {
                final Pair initPair = (Pair) toInit;
                final Object componentInfo = initPair.getCar();
                final Object initThunk = lists.cadddr.apply1(componentInfo);
                // A descriptor whose init thunk is Boolean.FALSE is skipped.
                if (initThunk != Boolean.FALSE) {
                    Scheme.applyToArgs.apply1(initThunk);
                }
                toInit = initPair.getCdr();
            }
            // callInitialize receives each component read back from its field, so it sees the same
            // object that was stored above.
            Object toInitialize = componentDescriptors;
            while (toInitialize != LList.Empty) {
                final Pair initializePair = (Pair) toInitialize;
                final Object componentInfo = initializePair.getCar();
                final Object componentName = lists.caddr.apply1(componentInfo);
                this.callInitialize(SlotGet.field.apply2(this, componentName));
                toInitialize = initializePair.getCdr();
            }
        }
        catch (YailRuntimeError yre) {
            // Only YailRuntimeError is caught here. Any other throwable from these passes
            // propagates out of $define.
            this.processException(yre);
        }
    }

    /**
     * Joins the names of the given symbols into one interned symbol; for example Button1 and Click
     * give the symbol Button1Click. Every argument must be a Symbol, or the cast fails.
     */
    public static SimpleSymbol symbolAppend(final Object[] argsArray) throws Throwable {
        // Builds a reversed list of the symbol names, then reverses it in place before joining.
        // For example (Button1 Click) gives "Button1Click".
        LList reversedNames = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            final Pair pair = (Pair) rest;
            rest = pair.getCdr();
            reversedNames = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), reversedNames);
        }
        // string-append is applied to the whole list at once, and the joined text is interned as a
        // symbol.
        return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(reversedNames)));
    }

    /**
     * Returns null as a Scheme value.
     */
    static Object theNullValue() {
        return null;
    }

    /**
     * Sets the icon image and then the title, both coerced to text. The title result is returned.
     */
    static Object screen1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, ICON_PROP, "numbers2.jpg", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, TITLE_PROP, "Muslim Counter", TEXT_TYPE);
    }

    /**
     * Sets the current form before calling into the runtime, as every handler here does. It then
     * tells WebViewer1 to load a fixed page; the argument list holds one text value, matching
     * GOTO_URL_ARG_TYPES.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(WEBVIEWER1_NAME, GOTO_URL_SYM, Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(), "http://ads.example/adcounter.html"), GOTO_URL_ARG_TYPES);
    }

    /**
     * Same property settings as button1Properties. This copy is used along the REPL path, where
     * addComponentWithinRepl gets the REPL init thunk.
     */
    static Object button1ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, FONT_SIZE_PROP, FONT_SIZE_16, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, TEXT_PROP, "Reset", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, WIDTH_PROP, WIDTH_FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Returns the static form. It is read when $define forces Button1's container promise, after
     * the static has been set.
     */
    static Screen1 button1Container() {
        return Screen1;
    }

    static Object button1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, FONT_SIZE_PROP, FONT_SIZE_16, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, TEXT_PROP, "Reset", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, WIDTH_PROP, WIDTH_FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Resets the counter: the number 0 is coerced to text, so Label1 shows "0".
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_PROP, ZERO, TEXT_TYPE);
    }

    /**
     * Label1 starts as "0", so the first click on Image1 adds 1 to 0 and shows "1".
     */
    static Object label1ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_SIZE_PROP, FONT_SIZE_30, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_PROP, "0", TEXT_TYPE);
        // Uses ONE as the alignment value.
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_ALIGNMENT_PROP, ONE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, WIDTH_PROP, WIDTH_FILL_PARENT, NUMBER_TYPE);
    }

    static Screen1 label1Container() {
        return Screen1;
    }

    static Object label1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_SIZE_PROP, FONT_SIZE_30, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_PROP, "0", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_ALIGNMENT_PROP, ONE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, WIDTH_PROP, WIDTH_FILL_PARENT, NUMBER_TYPE);
    }

    static Screen1 image1Container() {
        return Screen1;
    }

    /**
     * Reads Label1's text, adds 1 with both operands coerced as numbers (ADD_ARG_TYPES has two
     * number types), and writes the sum back as text. For example "41" becomes 42, shown as "42".
     */
    public Object Image1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_PROP, runtime.callYailPrimitive(AddOp.$Pl, Scheme.applyToArgs.apply3(runtime.$Stlist$Mnfor$Mnruntime$St.get(), runtime.getProperty$1(LABEL1_NAME, TEXT_PROP), ONE), ADD_ARG_TYPES, "+"), TEXT_TYPE);
    }

    /**
     * Unlike the other buttons, Button5 gets no font size, so it keeps the component's default
     * size.
     */
    static Object button5ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON5_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON5_NAME, TEXT_PROP, "You may find some Azkar Here", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON5_NAME, WIDTH_PROP, WIDTH_FILL_PARENT, NUMBER_TYPE);
    }

    static Screen1 button5Container() {
        return Screen1;
    }

    static Object button5Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON5_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON5_NAME, TEXT_PROP, "You may find some Azkar Here", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON5_NAME, WIDTH_PROP, WIDTH_FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Starts the activity configured on ActivityStarter1 by its Action and DataUri properties. It
     * passes an empty argument list and an empty type list.
     */
    public Object Button5$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(ACTIVITY_STARTER1_NAME, START_ACTIVITY_SYM, Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty);
    }

    static Screen1 image2Container() {
        return Screen1;
    }

    /**
     * Button3 starts visible, while Button4 starts with Visible set to FALSE, so only one of the
     * pair shows at first.
     */
    static Object button3ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, FONT_SIZE_PROP, BUTTON3_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, TEXT_PROP, "Maximize Advertisement", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, WIDTH_PROP, WIDTH_FILL_PARENT, NUMBER_TYPE);
    }

    static Screen1 button3Container() {
        return Screen1;
    }

    static Object button3Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, FONT_SIZE_PROP, BUTTON3_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, TEXT_PROP, "Maximize Advertisement", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, WIDTH_PROP, WIDTH_FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Hides Button3, shows Button4, and enlarges WebViewer1 to 600 wide by 1024 high.
     * Button4$Click undoes each of these changes.
     */
    public Object Button3$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, VISIBLE_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        // Height is set before width. Both values are coerced as numbers.
        runtime.setAndCoerceProperty$Ex(WEBVIEWER1_NAME, HEIGHT_PROP, HEIGHT_1024, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(WEBVIEWER1_NAME, WIDTH_PROP, WIDTH_600, NUMBER_TYPE);
    }

    /**
     * Button4 has the same styling as Button3 but starts hidden, so the two buttons act as a
     * toggle.
     */
    static Object button4ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, FONT_SIZE_PROP, BUTTON4_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, TEXT_PROP, "Minimize", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, WIDTH_PROP, WIDTH_FILL_PARENT, NUMBER_TYPE);
    }

    static Screen1 button4Container() {
        return Screen1;
    }

    static Object button4Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, FONT_SIZE_PROP, BUTTON4_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, TEXT_PROP, "Minimize", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, WIDTH_PROP, WIDTH_FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Reverses Button3$Click: Button3 is visible again, Button4 is hidden, and WebViewer1 returns
     * to 400 by 64.
     */
    public Object Button4$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, VISIBLE_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE);
        // 64 is the same height that webViewer1Properties sets at startup, so this restores the
        // initial height.
        runtime.setAndCoerceProperty$Ex(WEBVIEWER1_NAME, HEIGHT_PROP, HEIGHT_64, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(WEBVIEWER1_NAME, WIDTH_PROP, WIDTH_400, NUMBER_TYPE);
    }

    static Screen1 webViewer1Container() {
        return Screen1;
    }

    /**
     * Button2 has the same styling steps as the other buttons, with text Exit and font size 14.
     */
    static Object button2ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, FONT_SIZE_PROP, FONT_SIZE_14, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, TEXT_PROP, "Exit", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, WIDTH_PROP, WIDTH_FILL_PARENT, NUMBER_TYPE);
    }

    static Screen1 button2Container() {
        return Screen1;
    }

    static Object button2Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, FONT_SIZE_PROP, FONT_SIZE_14, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, TEXT_PROP, "Exit", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, WIDTH_PROP, WIDTH_FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Calls the runtime's close-application primitive with an empty argument list and empty type
     * list. The name string is passed for reporting if the call fails.
     */
    public Object Button2$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnapplication, Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty, "close application");
    }

    /**
     * Sets the intent action and then the data URI, each coerced to text, as the REPL copy of
     * activityStarter1Properties.
     */
    static Object activityStarter1ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_NAME, ACTION_PROP, "android.intent.action.VIEW", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_NAME, DATA_URI_PROP, "market://search?q=Azkar Planet", TEXT_TYPE);
    }

    static Screen1 activityStarter1Container() {
        return Screen1;
    }

    static Object activityStarter1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_NAME, ACTION_PROP, "android.intent.action.VIEW", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_NAME, DATA_URI_PROP, "market://search?q=Azkar Planet", TEXT_TYPE);
    }

    /**
     * Image1 is a Button, so its picture is set through the Image property, unlike Image2, which
     * uses Picture.
     */
    static Object image1Properties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, IMAGE_PROP, "Muslim-Mechanical-Metal-Counter.jpg", TEXT_TYPE);
    }

    /**
     * Image2 has no click handler or event registration, so clicking it triggers no handler.
     */
    static Object image2ReplProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(IMAGE2_NAME, PICTURE_PROP, "Picture20.png", TEXT_TYPE);
    }

    static Object image2Properties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(IMAGE2_NAME, PICTURE_PROP, "Picture20.png", TEXT_TYPE);
    }

    /**
     * Only the height is set at startup. The width stays at the component default until Button3 or
     * Button4 changes it.
     */
    static Object webViewer1ReplProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(WEBVIEWER1_NAME, HEIGHT_PROP, HEIGHT_64, NUMBER_TYPE);
    }

    static Object webViewer1Properties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(WEBVIEWER1_NAME, HEIGHT_PROP, HEIGHT_64, NUMBER_TYPE);
    }

    /**
     * REPL copy of image1Properties, setting the same Image property.
     */
    static Object image1ReplProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, IMAGE_PROP, "Muslim-Mechanical-Metal-Counter.jpg", TEXT_TYPE);
    }

    /**
     * Calls run(CallContext) with output discarded. Any throwable is caught, then the saved
     * consumer and the error go to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        final CallContext context = CallContext.getInstance();
        final Consumer consumer = context.consumer;
        // Output written by the REPL branches through Values.writeValues goes to VoidConsumer for
        // the rest of the setup run.
        context.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            this.run(context);
            error = null;
        }
        catch (Throwable thrown) {
            error = thrown;
        }
        // error is null on success and holds the caught throwable on failure. runCleanup decides
        // what happens with it.
        ModuleBody.runCleanup(context, error, consumer);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and is not checked at runtime, so the same throwable object
        // is thrown as is.
        throw (T) thrown;
    }
}
