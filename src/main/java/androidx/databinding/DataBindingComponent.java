package androidx.databinding;

/**
 * The build's binding-adapter component; this app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
