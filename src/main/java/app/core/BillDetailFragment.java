/*
 * Shows a bill's details as a full-screen dialog. Seven text fields come from the fragment
 * arguments under the keys place, service, company, abc, address, dateNext and dateLast, and any
 * missing key shows the no_set text. The toolbar's navigation button dismisses the dialog.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import app.binding.FragmentBillDetailBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ua.com.fenlano.novainfo.R;

/**
 * Детальна інформація про рахунок
 *
 */
public final class BillDetailFragment extends DialogFragment {
    /**
     * Holds no members besides its constructors.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {
        FragmentBillDetailBinding binding = FragmentBillDetailBinding.inflate(inflater);
        Toolbar toolbar = binding.toolbar;
        // The toolbar's back or navigation icon closes the dialog.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                BillDetailFragment.this.dismiss();
            }
        });
        // Shown for any argument key that is absent.
        String no_set_txt = getString(R.string.no_set);
        Bundle args = getArguments();
        // Without arguments the fields keep whatever text the layout gives them.
        if (args != null) {
            binding.place.setText(args.getString("place", no_set_txt));
            binding.service.setText(args.getString("service", no_set_txt));
            binding.company.setText(args.getString("company", no_set_txt));
            binding.abc.setText(args.getString("abc", no_set_txt));
            binding.address.setText(args.getString("address", no_set_txt));
            binding.dateNext.setText(args.getString("dateNext", no_set_txt));
            binding.dateLast.setText(args.getString("dateLast", no_set_txt));
        }
        return binding.getRoot();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, for the full-screen theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialogTheme);
    }

     public static final class Companion {
        private Companion() {
        }
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
