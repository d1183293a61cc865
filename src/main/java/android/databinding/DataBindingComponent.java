package android.databinding;

/**
 * The app's binding component type. It is only passed through the inflate and bind calls and the
 * binding constructors; the app's binding adapters are all static, so it declares no members.
 */
public interface DataBindingComponent {
}
