package app.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import pe.quadeto.gestiona.common.base.GlobalBaseFragment;

/**
 * Adds nothing of its own; passes the binding inflater to the global base.
 */
public abstract class BaseFragment<T extends ViewBinding> extends GlobalBaseFragment<T> {

    public BaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> merger){
        super(merger);
    }

}
