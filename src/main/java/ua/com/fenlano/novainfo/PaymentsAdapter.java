/*
 * Lists payments from a JSON object in a RecyclerView and groups rows that share a payment key
 * under one header. loadPayments parses the text, keeps the all-digit keys as payment ids, sorts
 * them and filters them by the current category into filteredIds. Every position-based lookup
 * (getItemCount, getField, the header and total logic) reads that filtered list. Each id maps to a
 * JSONArray whose slots follow the PaymentField order. PaymentViewHolder.bind draws one row,
 * showing the header and its summed total only on the first row of a run with the same key, while
 * setCategory re-filters the loaded ids and refreshes the list.
 */
package ua.com.fenlano.novainfo;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.core.AppLog;
import app.core.CodeIndex;
import app.core.LocaleProvider;
import app.core.ServiceStyles;

import app.binding.PaymentItemBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for payments
 */

public final class PaymentsAdapter extends RecyclerView.Adapter<PaymentsAdapter.PaymentViewHolder> {

    /**
     * Ordinals are the slot indices in each payment's JSONArray, so the order of these constants
     * must match the array layout in the response; inserting or reordering a constant shifts every
     * lookup after it.
     */
    private enum PaymentField { FCODE, PCODE, ABCOUNT, SUMMA, EXT_FEE, OKP_FEE, NAMEOKP, PDATE, DATES, DATEB, DATEE,
        KODOKP, NUMDAY, AUTOKOM, CFIL, CKOM, NPL, FIO, PCOUNT, STATUS_TYPE, STATUS_MSG, IS_STORN, PRIM }

    public static final Companion Companion = new Companion();
    private boolean allPayments;
    private final Context context;
    /**
     * Whole parsed response: numeric keys hold payment arrays, "sid" holds the session and
     * "allPaym" a flag; it stays null until loadPayments first runs.
     */
    private JSONObject paymentsJson;
    /**
     * Every numeric payment key in sorted order, before category filtering.
     */
    private ArrayList paymentIds = new ArrayList();
    private String sessionId = "";
    /**
     * Status for which bind shows the period row (DATEB - DATEE); an empty status shows it too.
     */
    private final String defaultStatus = "30";
    private PaymentCategory category = PaymentCategory.SUCCESS;
    /**
     * Subset of paymentIds in the current category, kept in the same sorted order; the positions
     * passed to getField and getItemCount index this list.
     */
    private ArrayList filteredIds = new ArrayList();
    private final Typeface typeface;
    private final NumberFormat numberFormat;
    private final NumberFormat localNumberFormat; // to format sums for display

    /**
     * The font and both number formats are fixed at construction; the display format is
     * InfoStore's money format.
     */
    public PaymentsAdapter(Context context) {
        this.context = context;
        typeface = ServiceStyles.INSTANCE.loadFontAwesome(context);
        // Parses numeric fields from the JSON with the English locale, so "100.50" reads as 100.5
        // whatever the device locale is.
        numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
        localNumberFormat = InfoStore.INSTANCE.getMoneyFormat();
    }

    public boolean isAllPayments() {
        return allPayments;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * True while the erroneous list (statuses 6 and 7) is selected.
     */
    public boolean isErroneous() {
        return category == PaymentCategory.ERRONEOUS;
    }

    // extract payment date including only date without time
    private String extractDate(String sdate) {
        AppLog.logInfo(this, "getDate:"+sdate);
        // The date is what comes before the space; a date with no time part is shown whole.
        int space = sdate.indexOf(' ');
        return space < 0 ? sdate : sdate.substring(0, space);
    }

    // make the key by concat using some fields delimeting by '.' (dot)
    private String buildKey(int position) {
        // Rows whose PDATE, CFIL, CKOM and NPL all match get the same key; bind compares the keys
        // of neighbouring positions to decide where a header starts, and sumFor totals every row
        // that has the key.
        return getField(position, PaymentField.PDATE)+"."+getField(position, PaymentField.CFIL)+"."+
                getField(position, PaymentField.CKOM)+"."+getField(position, PaymentField.NPL);
    }

    // calculate the total sum fo payment item with supplied key
    private String sumFor(String key) {
        double sum = 0.0;
        // Scans every filtered position, so the total also covers rows of the key that are not
        // adjacent; a key with no match yields a formatted zero.
        for (int pos = 0, n = getItemCount(); pos < n; pos++ ) {
            if (key.equals(buildKey(pos))) {
                // Each matching row adds SUMMA, EXT_FEE and OKP_FEE, and a field that fails to
                // parse, such as an empty string, counts as 0. Example: rows 100.50 + 2 + 0 and 50
                // + 1 + 0 give 153.5, which localNumberFormat then formats.
                float fsum = 0f;
                try {
                    fsum = numberFormat.parse(getField(pos, PaymentField.SUMMA)).floatValue();
                } catch (ParseException pe) {
                }

                try {
                    fsum += numberFormat.parse(getField(pos, PaymentField.EXT_FEE)).floatValue();
                } catch (ParseException pe) {
                }

                try {
                    fsum += numberFormat.parse(getField(pos, PaymentField.OKP_FEE)).floatValue();
                } catch (ParseException pe) {
                }

                // The per-row total is built in float before it is added to the double sum, so
                // each row keeps only float precision.
                sum += fsum;
            }
        }
        return localNumberFormat.format(sum);
    }

    // get the field value of payment object searching value by index of object and field type
    private String getField(int index, PaymentField type) {
        String val = "";
        // Missing data yields "" rather than an exception: a null paymentsJson gives no array, and
        // an id without an array or a slot past the array's end throws a JSONException that is
        // logged.
        try {
            // current field is option, so need extra check
            JSONArray jarr = paymentsJson != null ? paymentsJson.getJSONArray((String) filteredIds.get(index)) : null;
            if (jarr != null) {
                Object o = jarr.get(type.ordinal());
                if (o != null) {
                    String s = o.toString();
                    if (s != null)
                        val = s;
                }
            }
        } catch (JSONException ej) {
            AppLog.logInfo("JSON", ej.toString());
        }
        return val;
    }

    // get the field value of payment object searching value by key of object and field type
    private String getFieldByKey(String key, PaymentField type) {
        String val = "";
        try {
            // current field is option, so need extra check
            JSONArray jarr = paymentsJson != null ? paymentsJson.getJSONArray(key) : null;
            if (jarr != null) {
                Object o = jarr.get(type.ordinal());
                if (o != null) {
                    String s = o.toString();
                    if (s != null)
                        val = s;
                }
            }
        } catch (JSONException ej) {
            AppLog.logInfo("JSON", ej.toString());
        }
        return val;
    }

    // sort ids by including fields in order date, company code, service code by using comparator
    private void sortKeys(ArrayList sids) {
        // Sort keys with comparator:
        // 1. First by payment date - later are first
        // 2. If received date is identical, compare by companies code - followed order from directory
        // 3. If companies code is also identical compare by services code - followed order from directory
        Comparator<String> comparator = new Comparator<String>() {
            public int compare(String lhs, String rhs) {
                String sdate1 = getFieldByKey(lhs, PaymentField.PDATE);
                String sdate2 = getFieldByKey(rhs, PaymentField.PDATE);

                // A new formatter is created for each comparison; a PDATE that is empty or does
                // not match this pattern is replaced by the current time, which puts it ahead of
                // any earlier-dated payment.
                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", LocaleProvider.INSTANCE.getLocale());

                Date date1 = null;
                try {
                    date1 = sDateFormat.parse(sdate1);
                } catch (ParseException e) {
                }
                if (date1 == null)
                    date1 = new Date();

                Date date2 = null;
                try {
                    date2 = sDateFormat.parse(sdate2);
                } catch (ParseException e) {
                }
                if (date2 == null)
                    date2 = new Date();

                // Returning 1 when lhs is earlier puts later payments first.
                int result = 0;
                if (date1.before(date2))
                    result = 1;
                else if (date1.after(date2))
                    result = -1;
                else {
                    // compare by received date identical, so compare companies
                    String sFCode1 = getFieldByKey(lhs, PaymentField.FCODE);
                    String sFCode2 = getFieldByKey(rhs, PaymentField.FCODE);
                    // An empty code becomes "0" before ranking; with no company index loaded the
                    // codes count as equal and the service comparison decides.
                    if (sFCode1.length() == 0)
                        sFCode1 = "0";
                    if (sFCode2.length() == 0)
                        sFCode2 = "0";

                    CodeIndex companies = InfoStore.INSTANCE.getCompanies();
                    result = companies != null ? companies.compareIndex(sFCode1, sFCode2) : 0;
                    if (result == 0) { // company codes are identical, so compare services
                        String sPCode1 = getFieldByKey(lhs, PaymentField.PCODE);
                        String sPCode2 = getFieldByKey(rhs, PaymentField.PCODE);
                        if (sPCode1.length() == 0)
                            sPCode1 = "0";
                        if (sPCode2.length() == 0)
                            sPCode2 = "0";

                        CodeIndex services = InfoStore.INSTANCE.getServices();
                        // Without a service index, payments with equal date and company compare
                        // equal, and because Collections.sort is stable they keep their relative
                        // order from paymentIds.
                        result = services != null ? services.compareIndex(sPCode1, sPCode2) : 0;
                    }
                }
                return result;
            }
        };

        Collections.sort(sids, comparator);
    }

    // strikes the text of the textview through or removes the strike
    private void applyStrikeThrough(TextView aview, boolean strike) {
        // Sets or clears only the strike-through bit and leaves other paint flags as they are;
        // bind calls it in both states because a recycled holder keeps the flags of its previous
        // row.
        aview.setPaintFlags(strike ? (aview.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG) : (aview.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG)));
    }

    // filters the payments according to current category and set list to use for lookup
    private void filterByCategory() {
        // statuses of erroneous payments
        final String[] erroneousStatuses = { "6", "7" };
        Iterator<String> it = paymentIds.iterator();
        ArrayList<String> ids = new ArrayList<String>();
        while (it.hasNext()) {
            String key = it.next();
            String stat = getFieldByKey(key, PaymentField.STATUS_TYPE);
            boolean takenIn = false;
            switch (category) {
                case SUCCESS:
                    takenIn = !Arrays.asList(erroneousStatuses).contains(stat);
                    break;
                case ERRONEOUS:
                    takenIn = Arrays.asList(erroneousStatuses).contains(stat);
                    break;
            }
            if (takenIn)
                ids.add(key);
        }
        // A new list replaces filteredIds and keeps the sorted order of paymentIds; callers must
        // notify the adapter afterwards.
        filteredIds = ids;
    }

    public void bindItem(PaymentViewHolder holder, int position) {
        try {
            // current field is option, so need extra check
            JSONArray jarr = paymentsJson != null ? paymentsJson.getJSONArray((String) paymentIds.get(position)) : null;
            if (jarr != null) {
                holder.bind(position);
            }
        } catch (JSONException ej) {
            AppLog.logInfo("JSON", ej.toString());
        }
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToParent lets RecyclerView add the item view itself.
        PaymentItemBinding binding = PaymentItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PaymentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        // Counts only the filtered ids, so the count changes with the category.
        return filteredIds.size();
    }

    public enum PaymentCategory {
        /**
         * Labels are the titles shown for each category; getLabels returns them in this
         * declaration order.
         */
        SUCCESS("Платежі"), ERRONEOUS("Помилкові");     // put all categories here
        PaymentCategory(String alabel) {
            label = alabel;
        }

        public String getLabel() {
            return label;
        }

        private final String label;
    }

    // gives the titles of the categories
    public static final class Companion {
        private Companion() {
        }

        // getting all values from enumeration
        public static List<String> getLabels() {
            // values() follows declaration order, so label i corresponds to
            // PaymentCategory.values()[i].
            PaymentCategory[] pcList = PaymentCategory.values();
            List<String> labels = new ArrayList<String>(pcList.length);
            for (PaymentCategory pc : pcList)
                labels.add(pc.getLabel());
            return labels;
        }
    }

    public void setCategory(PaymentCategory aCategory) {
        // filteredIds must be rebuilt before notifyDataSetChanged, or the refresh would use the
        // old count and rows.
        category = aCategory;
        filterByCategory();
        notifyDataSetChanged();
    }

    // load payments from json object containing the array of objects
    public boolean loadPayments(String json) {
        try {
            // paymentIds is emptied first so that a failed parse cannot leave ids from an earlier
            // response.
            paymentIds = new ArrayList();
            paymentsJson = new JSONObject(json);
            // A missing "sid" or malformed text returns false with the list emptied and
            // refreshed.
            String val = paymentsJson.getString("sid");
            sessionId = val != null ? val : "";    // save session from json
            // optBoolean gives false when "allPaym" is absent or cannot be read as a boolean.
            allPayments = paymentsJson != null ? paymentsJson.optBoolean("allPaym") : false;
        } catch (JSONException ej) {
            AppLog.logInfo("JSON", ej.toString());
            filteredIds = new ArrayList();
            notifyDataSetChanged();
            return false;
        }
        // search indices of payments (keys cn be numeric values)
        Iterator<String> it = paymentsJson != null ? paymentsJson.keys() : null;
        if (it != null)
            while (it.hasNext()) {
                String key = it.next();
                if (key.matches("\\d+"))
                    paymentIds.add(key);
            }

        sortKeys(paymentIds);

        // Each load resets the list to the SUCCESS category, whatever was selected before.
        this.category = PaymentCategory.SUCCESS;
        filterByCategory();
        notifyDataSetChanged();
        // True only when at least one non-erroneous payment was loaded; a response holding only
        // statuses 6 and 7 returns false even though ids were loaded.
        return filteredIds.size() > 0;
    }

    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        private final PaymentItemBinding binding;

        public PaymentViewHolder(PaymentItemBinding abinding) {
            super(abinding.getRoot());
            binding = abinding;
        }

        //  binds the data to itemview
        public void bind(int position) {
            ServiceStyles.INSTANCE.applyTypeface(binding.textIcon, typeface);            // set icon label typeface

            View sectionHeader = binding.paymentHeader;
            // A header starts at position 0 and wherever the key differs from the previous row's
            // key, so a run of rows with one key shares a single header.
            boolean useHeader = position==0 ? true : !PaymentsAdapter.getKeyAt(PaymentsAdapter.this, position-1).equals(getKeyAt(PaymentsAdapter.this, position));
            String stat = getFieldOf(PaymentsAdapter.this, position, PaymentField.STATUS_TYPE);
            if (useHeader) {
                sectionHeader.setVisibility(View.VISIBLE);
                binding.textDate.setText(PaymentsAdapter.this.formatDate(PaymentsAdapter.this, getFieldOf(PaymentsAdapter.this, position, PaymentField.PDATE)));
                // An empty status, "30" or "10" shows the DATES row in the header; any other
                // status hides it.
                boolean showDates = stat.length()==0 || stat.equals("30") || stat.equals("10");
                if (showDates) {
                    binding.layoutDates.setVisibility(View.VISIBLE);
                    binding.textDates.setText(getFieldOf(PaymentsAdapter.this, position, PaymentField.DATES));
                } else
                    binding.layoutDates.setVisibility(View.GONE);
                int resid;
                // Statuses 6 and 7 show a cross, 10 and 30 a check, 9 and 20 a processing mark and
                // 25 another icon; any other value, including empty, shows an hourglass.
                switch (stat) {
                    case "6":
                        resid = R.drawable.times_circle_icon;
                        break;
                    case "7":
                        resid = R.drawable.times_circle_icon;
                        break;
                    case "9":
                        resid = R.drawable.processing_circle_icon;
                        break;
                    case "10":
                        resid = R.drawable.check_circle_icon;
                        break;
                    case "20":
                        resid = R.drawable.processing_circle_icon;
                        break;
                    case "25":
                        resid = R.drawable.other_circle_icon;
                        break;
                    case "30":
                        resid = R.drawable.check_circle_icon;
                        break;
                    default:
                        resid = R.drawable.hourglass_icon;
                }
                binding.lblStatus.setCompoundDrawablesWithIntrinsicBounds(resid, 0, 0, 0);
                binding.textFio.setText(getFieldOf(PaymentsAdapter.this, position, PaymentField.FIO));
                binding.textNameOkp.setText(getFieldOf(PaymentsAdapter.this, position, PaymentField.NAMEOKP));
                if (stat.length() != 0) {
                    binding.layoutStatus.setVisibility(View.VISIBLE);
                    binding.textStatusMsg.setText(getFieldOf(PaymentsAdapter.this, position, PaymentField.STATUS_MSG));
                } else
                    binding.layoutStatus.setVisibility(View.GONE);
                // The header total sums every row with this key (payment, external fee and OKP
                // fee), not just this row.
                String sTotalSum  = PaymentsAdapter.this.formatTotalFor(PaymentsAdapter.this, PaymentsAdapter.getKeyAt(PaymentsAdapter.this, position));
                binding.textTotalSum.setText(getContext(PaymentsAdapter.this).getString(R.string.total_sum_fmt, sTotalSum));
            } else
                sectionHeader.setVisibility(View.GONE);

            boolean isStorn;
            String isStornStr = getFieldOf(PaymentsAdapter.this, position, PaymentField.IS_STORN);
            // Only the text "true", in any letter case, marks the row as reversed; an empty or any
            // other value counts as false.
            isStorn = Boolean.parseBoolean(isStornStr);
            if (isStorn) {
                binding.lblStorn.setVisibility(View.VISIBLE);
                String prim = getFieldOf(PaymentsAdapter.this, position, PaymentField.PRIM);
                TextView tvPrim = binding.textPrim;
                if (prim.length() > 0) {
                    tvPrim.setVisibility(View.VISIBLE);
                    tvPrim.setText(tvPrim.getContext().getResources().getString(R.string.storn_prim_fmt, prim));
                }
                else
                    tvPrim.setVisibility(View.GONE);
            } else {
                binding.lblStorn.setVisibility(View.GONE);
                binding.textPrim.setVisibility(View.GONE);
            }

            String fcode = getFieldOf(PaymentsAdapter.this, position, PaymentField.FCODE);
            String pcode = getFieldOf(PaymentsAdapter.this, position, PaymentField.PCODE);
            // The icon text is the string resource that ServiceStyles picks for the company and
            // service codes.
            binding.textIcon.setText(getContext(PaymentsAdapter.this).getResources().getString(ServiceStyles.INSTANCE.labelResFor(fcode, pcode)));
            String abcount = getFieldOf(PaymentsAdapter.this, position, PaymentField.ABCOUNT);
            binding.textAbc.setText(InfoStore.INSTANCE.maskNumber(abcount));
            setStrikeThrough(PaymentsAdapter.this, binding.textAbc, isStorn);
            setStrikeThrough(PaymentsAdapter.this, binding.abcLbl, isStorn);
            // The period row appears for an empty status or for defaultStatus "30".
            if (stat.length() == 0 || stat.equals(PaymentsAdapter.getDefaultStatus(PaymentsAdapter.this))) {
                binding.layoutInterval.setVisibility(View.VISIBLE);
                String strInterval = String.format("%s - %s", getFieldOf(PaymentsAdapter.this, position, PaymentField.DATEB), getFieldOf(PaymentsAdapter.this, position, PaymentField.DATEE));
                binding.paymInterval.setText(strInterval);
                setStrikeThrough(PaymentsAdapter.this, binding.paymInterval, isStorn);
                setStrikeThrough(PaymentsAdapter.this, binding.lblPaymInterval, isStorn);
            } else
                binding.layoutInterval.setVisibility(View.GONE);
            // Company and service names are set only when their index is loaded; otherwise the
            // text view keeps what a recycled holder showed before.
            CodeIndex companies = InfoStore.INSTANCE.getCompanies();
            if (companies != null) {
                binding.textComp.setText(companies.getName(fcode));
                setStrikeThrough(PaymentsAdapter.this, binding.textComp, isStorn);
            }
            CodeIndex services = InfoStore.INSTANCE.getServices();
            if (services != null) {
                binding.textServ.setText(services.getName(pcode));
                setStrikeThrough(PaymentsAdapter.this, binding.textServ, isStorn);
            }
            float sum = 0f;
            try {
                // An unparseable SUMMA is displayed as 0.
                sum = PaymentsAdapter.getNumberFormat(PaymentsAdapter.this).parse(getFieldOf(PaymentsAdapter.this, position, PaymentField.SUMMA)).floatValue();
            } catch (ParseException pe) {
            }
            binding.textPaySum.setText(PaymentsAdapter.getLocalNumberFormat(PaymentsAdapter.this).format(sum));
            setStrikeThrough(PaymentsAdapter.this, binding.textPaySum, isStorn);
            setStrikeThrough(PaymentsAdapter.this, binding.lblPaySum, isStorn);
            float sumFee = 0f;
            try {
                sumFee = PaymentsAdapter.getNumberFormat(PaymentsAdapter.this).parse(getFieldOf(PaymentsAdapter.this, position, PaymentField.EXT_FEE)).floatValue();
            } catch (ParseException pe) {

            }
            View fee1Row = binding.layoutFee1;
            // A fee row is hidden when its fee parses to exactly 0 or fails to parse, so a missing
            // fee shows no row.
            if (sumFee == 0f)
                fee1Row.setVisibility(View.GONE);
            else {
                fee1Row.setVisibility(View.VISIBLE);
                binding.textFee1.setText(PaymentsAdapter.getLocalNumberFormat(PaymentsAdapter.this).format(sumFee));
            }
            setStrikeThrough(PaymentsAdapter.this, binding.textFee1, isStorn);
            setStrikeThrough(PaymentsAdapter.this, binding.lblFee1, isStorn);
            sumFee = 0f;
            try {
                sumFee = PaymentsAdapter.getNumberFormat(PaymentsAdapter.this).parse(getFieldOf(PaymentsAdapter.this, position, PaymentField.OKP_FEE)).floatValue();
            } catch (ParseException pe) {
            }
            View fee2Row = binding.layoutFee2;
            if (sumFee == 0f)
                fee2Row.setVisibility(View.GONE);
            else {
                fee2Row.setVisibility(View.VISIBLE);
                binding.textFee2.setText(PaymentsAdapter.getLocalNumberFormat(PaymentsAdapter.this).format(sumFee));
            }
            setStrikeThrough(PaymentsAdapter.this, binding.textFee2, isStorn);
            setStrikeThrough(PaymentsAdapter.this, binding.lblFee2, isStorn);
        }

    }

    /**
     * These static forwarders let PaymentViewHolder reach the adapter's private members through an
     * explicit adapter argument.
     */
    private static String getKeyAt(PaymentsAdapter anAdapter, int pos) {
        return anAdapter.buildKey(pos);
    }

    private static String getDefaultStatus(PaymentsAdapter anAdapter) {
        return anAdapter.defaultStatus;
    }

    private static String formatTotalFor(PaymentsAdapter anAdapter, String key) {
        return anAdapter.sumFor(key);
    }

    private static String getFieldOf(PaymentsAdapter anAdapter, int position, PaymentField type) {
        return anAdapter.getField(position, type);
    }

    private static void setStrikeThrough(PaymentsAdapter anAdapter, TextView atxtview, boolean val) {
        anAdapter.applyStrikeThrough(atxtview, val);
    }

    private static Context getContext(PaymentsAdapter anAdapter) {
        return anAdapter.context;
    }

    private static String formatDate(PaymentsAdapter anAdapter, String sdate) {
        return anAdapter.extractDate(sdate);
    }

    private static NumberFormat getNumberFormat(PaymentsAdapter anAdapter) {
        return anAdapter.numberFormat;
    }

    private static NumberFormat getLocalNumberFormat(PaymentsAdapter anAdapter) {
        return anAdapter.localNumberFormat;
    }


}
