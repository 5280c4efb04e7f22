package com.taltatia.citizencalcultor;

import android.util.Log;

/**
 * Holds the calculator state: the displayed operand, a pending operand and operator, a memory
 * register and a grand-total register. The string constants are the key labels that operator
 * comparisons match against.
 */
public class Lal_CalculatorBrain {
    public static final String ADD = "+";
    public static final String ADDTOMEMORY = "M+";
    public static final String CLEAR = "AC";
    public static final String CLEARMEMORY = "MC";
    public static final String COSINE = "cos";
    /**
     * The delete key's label is the word CORRECT, not its symbol, so comparisons must use this
     * constant.
     */
    public static final String DEL = "CORRECT";
    public static final String DIVIDE = "/";
    public static final String GT = "GT";
    public static final String INVERT = "1/x";
    public static final String MU = "MU";
    /**
     * Multiplication is labelled with the letter x, and SQUARED reuses it followed by a
     * superscript two.
     */
    public static final String MULTIPLY = "x";
    public static final String PERSENTAGE = "%";
    public static final String RECALLMEMORY = "MR";
    public static final String SINE = "sin";
    public static final String SQUARED = "x\u00b2";
    public static final String SUBTRACT = "-";
    public static final String SUBTRACTFROMMEMORY = "M-";
    public static final String TANGENT = "tan";
    public static final String TOGGLESIGN = "+/-";
    /**
     * Static, so this value is shared by every calculator instance rather than kept per object.
     */
    public static double after_check_new_latest_value;
    /**
     * Static like after_check_new_latest_value, so all instances see one shared operator.
     */
    public static String new_operator = "";
    private double second_oldest_value;
    private double third_oldest_value;
    public String mStrOperand;

    private double mWaitingOperand;
    private double mOperand;
    private double Last_per_value;
    private double Last_per_value_extra;
    private double Extra_new_mOperand_subtration;

    private String mWaitingOperator;
    /**
     * Memory register, kept separate from the working operands and starting at zero.
     */
    public double mCalculatorMemory;
    public double Add_PreResult = 0;
    public double Add_Presontage_Result = 0;
    public int operatorFlag = 0;
    public int operatorFlagExtra = 0;
    public int operatorFlagExtra_sub = 0;

    private boolean After_equal_to_addition = false;

    public double Extra_Add_PreResult = 0;
    public double Extra_Add_Presontage_Result = 0;

    public boolean FLAG = false;

    public double Fast_add_equal_to_value = 0;

    public boolean PerExtra = false;
    public int PerExtra_Operator_Flag = 0;

    public boolean PerExtra_after_equalto = false;

    public double Extra_Extra_Add_Presontage_Result = 0;
    public double Sub_PreResult = 0;

    public double Extra_Extra_Sub_Presontage_Result = 0;

    public double Sub_Presontage_Result = 0;
    public boolean Sub_Presontage_Result_flag = false;

    private double first_oldest_value;
    private double fourth_oldest_value;
    private double old_first_oldest_value;
    private double old_second_oldest_value;
    private double old_second_oldest_value_extra;

    public int newExtraFlag_operatorFlag = 0;

    private double persontage_value;
    public boolean PerFlag = false;

    public double PerResult = 0;

    public double PerResult_extra = 0;

    private double main_mWaitingOperand;
    private String main_mWaitingOperator;

    public double new_mOperand_addtion;
    public double new_mOperand_addtion_second;

    public double new_mOperand_subtration;
    public double new_mOperand_subtration_extra;
    public boolean MUFlag = false;

    public boolean add_after_not_sub_flag = false;
    public boolean addition_flag = false;

    public double af_per_add_operation_value = 0;
    public boolean aft_per_add_operation_flag = false;
    public double after_per_and_mul_value = 0;
    public double after_per_and_div_value = 0;

    private boolean after_check_new_latest_flag = false;
    private String after_check_operator;
    public double Pre_multiply_value;
    private double multiply_value;

    public double Extra_persontage_value = 0;
    public double Extra_persontage_value_sub = 0;

    public boolean Extra_per_divide_flage = false;
    public double Extra_per_divide_flage_value = 0;
    public double Extra_per_sub_flage_value = 0;

    public int after_equalto_flag_sub = 0;

    public double last_value_of_div_after_per = 0;
    /**
     * Grand-total register; only getResult writes it, and only when the last operator was GT.
     */
    private double mGT = 0;
    public boolean more_multy_operator_flag = false;
    public boolean Multiple_operator_and_last_sign_sub = false;
    public boolean multiplication_flag = false;

    public double extra_mOperand = 0;
    public boolean subtraction_flag = false;
    public double subtration_old_value = 0;
    public boolean divide_flag = false;
    public double divide_flag_value = 0;
    public boolean div_flag_extra = false;

    int count_add = 0;
    int count_divide = 0;
    int count_equal = 0;
    int count_mult = 0;
    int count_persontage = 0;
    int count_sub = 0;
    int count_toggle = 0;

    String new_latest_new_operator;
    String new_latest_old_operator;
    String extra_new_latest_old_operator = "";
    String old_operator = "";
    String new_after_equal_to_flag_value = "";
    String operator_value_false = null;
    String operator_value_true = null;
    private String str_val_1;
    String flag_new_latest_new_operator_mul = "";
    String flag_new_latest_new_operator_add = "";
    String flag_new_latest_new_operator_div = "";
    String flag_new_latest_new_operator_sub = "";
    boolean flag_add = false;
    boolean flag_sub = false;
    public boolean flag_sub_sub_value = false;

    public boolean flag_only_add_per_add = false;
    public boolean flag_only_add_per_sub = false;
    public boolean flag_only_add_per = false;
    public double flag_only_add_per_value = 0;
    private double new_latest_second_value;
    private double new_latest_second_value_extra;
    public boolean operationFlag = false;
    public boolean sameFlag = false;
    private double new_latest_value;
    private double final_latest_value = 0;

    private boolean special_persontage_flag_add = false;
    private boolean special_persontage_flag_sub = false;
    private boolean special_persontage_flag_mul = false;
    private boolean special_persontage_flag_div = false;
    private boolean special_persontage_flag = false;
    private double special_persontage_value = 0;


    /**
     * Starts with an empty operand string, zero operands, empty waiting and checked operators and
     * cleared memory. Fields not set here keep their declared values, such as the empty operators
     * that AC also leaves, or else Java defaults: zero, false or null.
     */
    public Lal_CalculatorBrain() {
        try {

            mStrOperand = "";
            mOperand = 0;
            mWaitingOperand = 0;
            mWaitingOperator = "";
            after_check_operator = "";
            mCalculatorMemory = 0;


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces the current operand outright; any pending operator or waiting operand is left
     * unchanged.
     */
    public void setOperand(double operand) {

        try {

            mOperand = operand;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the current operand without applying any waiting operator.
     */
    public double getResult() {
        // When the last key was GT, the current operand is copied into the grand-total register
        // before being returned.
        if(after_check_operator.equals(GT)){
            mGT = mOperand;
        }
        return mOperand;
    }


    @Override

    public String toString() {
        // Uses Double's default formatting, so whole numbers keep a decimal part, for example 5
        // gives "5.0", and very large or small values switch to exponent form such as "1.0E10".
        return Double.toString(mOperand);
    }


    // Applies one key press to the calculator state and returns the value to display.
    // operatorFlag remembers the last arithmetic operator: 1 = +, 2 = -, 3 = x, 4 = /.
    public double performOperation(String mWaitingOperator) {
        // Snapshot of the state before this key is applied. The branches below compare against
        // these copies, so they have to be taken before mOperand or mWaitingOperand change.
        new_latest_value = mOperand;
        // new_latest_second_value holds the operand that was waiting, normally the left side of a
        // pending binary operation.
        new_latest_second_value = mWaitingOperand;
        // after_check_operator keeps the key being handled now, while old_operator and
        // new_operator are still one step behind.
        after_check_operator = mWaitingOperator;
        // new_latest_old_operator and new_latest_new_operator keep the previous pair. This lets
        // later branches look back across two steps.
        new_latest_old_operator = old_operator;
        new_latest_new_operator = new_operator;

        // The counters only ever grow here and only AC sets them back to zero. Branches below test
        // them as "has this key been used since AC", for example count_sub != 0 or
        // count_persontage < 2.
        if (mWaitingOperator.equals("+")) {
            count_add++;
        } else if (mWaitingOperator.equals("-")) {
            count_sub++;
        } else if (mWaitingOperator.equals("x")) {
            count_mult++;
        } else if (mWaitingOperator.equals("/")) {
            count_divide++;
        } else if (mWaitingOperator.equals("=")) {
            count_equal++;
        } else if (mWaitingOperator.equals("%")) {
            count_persontage++;
        } else if (mWaitingOperator.equals("+/-")) {
            count_toggle++;
        }
        // Any exception in the branches below is caught and swallowed at the end. The state is
        // left as far as it got, and the current mOperand is returned. One example is a parse
        // failure in CORRECT.
        try {

            // A binary operator only records itself and the current operand as the pending pair.
            // No arithmetic runs on this path, so pressing an operator does not change the
            // displayed value.
            if (mWaitingOperator.equals("+") || mWaitingOperator.equals("-") || mWaitingOperator.equals("x") || mWaitingOperator.equals("/")) {
                this.mWaitingOperator = mWaitingOperator;
                mWaitingOperand = mOperand;
                // main_mWaitingOperator keeps the last binary operator. Later branches read it
                // after this.mWaitingOperator has already been overwritten by "=" or another key.
                main_mWaitingOperator = mWaitingOperator;
            } else {
                if (mWaitingOperator.equals("GT")) {
                    // GT recalls the stored grand total into the operand without touching the
                    // pending operation.
                    mOperand = mGT;
                } else if (mWaitingOperator.equals("%")) {
                    // Percent is delegated to performWaitingOperationPer. The result then becomes
                    // the new grand total.
                    performWaitingOperationPer(mWaitingOperator);
                    mGT = mOperand;
                } else if (mWaitingOperator.equals("AC")) {
                    // AC returns every field this method reads to its starting value. A field that
                    // is added later and left out of this list would carry state across a clear.
                    mOperand = 0.0;
                    new_mOperand_addtion = 0.0;
                    new_mOperand_addtion_second = 0.0;
                    new_mOperand_subtration = 0.0;
                    new_mOperand_subtration_extra = 0.0;
                    this.mWaitingOperator = "";
                    mWaitingOperand = 0.0;
                    // MUPressed lives in the shared global class, so it is cleared here as well as
                    // the local MUFlag.
                    Lal_GlobalClass.MUPressed = false;
                    PerResult = 0.0;
                    PerResult_extra = 0.0;
                    PerFlag = false;
                    PerExtra = false;
                    MUFlag = false;
                    // AC also empties memory and the grand total. It is a full reset, not just a
                    // clear of the entry.
                    mCalculatorMemory = 0.0;
                    mGT = 0.0;
                    operationFlag = false;
                    flag_sub = false;
                    flag_add = false;
                    FLAG = false;
                    sameFlag = false;
                    operatorFlag = 0;
                    newExtraFlag_operatorFlag = 0;
                    operatorFlagExtra = 0;
                    operatorFlagExtra_sub = 0;
                    PerExtra_Operator_Flag = 0;
                    after_per_and_div_value = 0.0;
                    after_per_and_mul_value = 0.0;
                    special_persontage_flag = false;
                    special_persontage_flag_add = false;
                    special_persontage_flag_sub = false;
                    special_persontage_flag_mul = false;
                    special_persontage_flag_div = false;
                    special_persontage_value = 0.0;
                    add_after_not_sub_flag = false;
                    div_flag_extra = false;
                    PerExtra_after_equalto = false;
                    flag_only_add_per = false;
                    flag_only_add_per_add = false;
                    flag_only_add_per_sub = false;
                    flag_only_add_per_value = 0.0;
                    After_equal_to_addition = false;
                    Multiple_operator_and_last_sign_sub = false;
                    Extra_per_divide_flage = false;
                    Extra_per_divide_flage_value = 0.0;
                    Extra_per_sub_flage_value = 0.0;
                    aft_per_add_operation_flag = false;
                    af_per_add_operation_value = 0.0;
                    more_multy_operator_flag = false;
                    Add_PreResult = 0.0;
                    Add_Presontage_Result = 0.0;
                    Extra_Add_Presontage_Result = 0.0;
                    Extra_Extra_Add_Presontage_Result = 0.0;
                    Extra_Extra_Sub_Presontage_Result = 0.0;
                    Sub_PreResult = 0.0;
                    Sub_Presontage_Result = 0.0;
                    Sub_Presontage_Result_flag = false;
                    Extra_Add_PreResult = 0.0;
                    Extra_persontage_value = 0.0;
                    Extra_persontage_value_sub = 0.0;
                    Fast_add_equal_to_value = 0.0;
                    flag_sub_sub_value = false;
                    after_equalto_flag_sub = 0;
                    subtration_old_value = 0.0;
                    main_mWaitingOperator = "";
                    after_check_operator = "";
                    main_mWaitingOperand = 0.0;
                    new_after_equal_to_flag_value = "";
                    old_operator = "";
                    new_operator = "";
                    new_latest_old_operator = "";
                    extra_new_latest_old_operator = "";
                    new_latest_new_operator = "";
                    flag_new_latest_new_operator_add = "";
                    flag_new_latest_new_operator_sub = "";
                    flag_new_latest_new_operator_mul = "";
                    flag_new_latest_new_operator_div = "";
                    operator_value_true = null;
                    operator_value_false = null;
                    first_oldest_value = 0.0;
                    old_first_oldest_value = 0.0;
                    old_second_oldest_value = 0.0;
                    old_second_oldest_value_extra = 0.0;
                    second_oldest_value = 0.0;
                    third_oldest_value = 0.0;
                    multiply_value = 0.0;
                    fourth_oldest_value = 0.0;
                    persontage_value = 0.0;
                    Last_per_value = 0.0;
                    Last_per_value_extra = 0.0;
                    Extra_new_mOperand_subtration = 0.0;
                    new_latest_value = 0.0;
                    after_check_new_latest_value = 0.0;
                    after_check_new_latest_flag = false;
                    str_val_1 = "";
                    new_latest_second_value = 0.0;
                    new_latest_second_value_extra = 0.0;
                    final_latest_value = 0.0;
                    extra_mOperand = 0.0;
                    Pre_multiply_value = 0.0;
                    addition_flag = false;
                    subtraction_flag = false;
                    divide_flag = false;
                    divide_flag_value = 0.0;
                    multiplication_flag = false;
                    last_value_of_div_after_per = 0.0;
                    // The key counters must be zeroed too, because many branches switch on count_*
                    // != 0.
                    count_add = 0;
                    count_sub = 0;
                    count_mult = 0;
                    count_divide = 0;
                    count_equal = 0;
                    count_persontage = 0;
                    count_toggle = 0;
                    // mStrOperand is set to the empty string. A CORRECT right after AC then ends
                    // up calling substring(0, -1), which throws; the exception is swallowed and
                    // the operand stays 0.
                    mStrOperand = "";
                } else if (mWaitingOperator.equals("MC")) {
                    // MC clears the memory and leaves the rest of the state unchanged.
                    mCalculatorMemory = 0.0;
                } else if (mWaitingOperator.equals("M+")) {
                    // M+ and M- first finish any pending operation, so memory takes the evaluated
                    // result. For example, 5 + 3 M+ adds 8, not 3.
                    performWaitingOperation();
                    // The memory key then becomes the waiting operator. Later branches treat an
                    // operator that follows M+ or M- as starting over from the shown value.
                    this.mWaitingOperator = mWaitingOperator;
                    mWaitingOperand = mOperand;
                    // Memory accumulates until MC or AC zeroes it.
                    mCalculatorMemory += mOperand;
                } else if (mWaitingOperator.equals("M-")) {
                    performWaitingOperation();
                    this.mWaitingOperator = mWaitingOperator;
                    mWaitingOperand = mOperand;
                    mCalculatorMemory -= mOperand;
                } else if (mWaitingOperator.equals("MR")) {
                    // MR replaces the current operand. It does not change the pending operator, so
                    // the recalled value acts as the next entry.
                    mOperand = mCalculatorMemory;
                } else if (mWaitingOperator.equals("SQUR")) {
                    // The square root of a negative operand gives NaN; no exception is thrown.
                    mOperand = Math.sqrt(mOperand);
                    // Unary keys clear PerFlag, so a percent result just before them is not reset
                    // again by the next "=".
                    PerFlag = false;
                } else if (mWaitingOperator.equals("CORRECT")) {
                    String str_correct;
                    // CORRECT drops the last character of the typed text and parses the rest. For
                    // example, "12.5" becomes "12." and then parses to 12.0.
                    str_correct = mStrOperand;
                    // An empty mStrOperand makes substring throw. A null one makes length() throw.
                    // Either way the catch below leaves the operand unchanged.
                    str_correct = str_correct.substring(0, str_correct.length() - 1);
                    // When the last digit is removed the operand reads as zero rather than failing
                    // to parse.
                    if (!str_correct.equals("")) {
                        mOperand = Double.parseDouble(str_correct);
                        // PerResult follows the edited entry, so a percent key pressed next works
                        // on the corrected value.
                        PerResult = mOperand;
                    } else {
                        mOperand = 0.0;
                        PerResult = mOperand;
                    }
                } else if (mWaitingOperator.equals("x\u00b2")) {
                    mOperand = mOperand * mOperand;
                    PerFlag = false;
                } else if (mWaitingOperator.equals("1/x")) {
                    // 1/x is skipped when the operand is zero, so the display keeps 0 instead of
                    // showing Infinity.
                    if (mOperand != 0.0) {
                        mOperand = 1.0 / mOperand;
                    }
                } else if (mWaitingOperator.equals("+/-")) {
                    // Sign toggle also updates PerResult, so a following percent sees the negated
                    // value.
                    mOperand = -mOperand;
                    PerResult = mOperand;
                } else if (mWaitingOperator.equals("sin")) {
                    // The trig keys take the operand in degrees. For example, sin of 30 gives 0.5,
                    // up to floating-point rounding.
                    mOperand = Math.sin(Math.toRadians(mOperand));
                    PerFlag = false;
                } else if (mWaitingOperator.equals("cos")) {
                    mOperand = Math.cos(Math.toRadians(mOperand));
                    PerFlag = false;
                } else if (mWaitingOperator.equals("tan")) {
                    mOperand = Math.tan(Math.toRadians(mOperand));
                    PerFlag = false;
                } else {
                    // From here on the key is "=" or another non-arithmetic key. old_operator
                    // keeps the operator it replaces, and that pair (old_operator, new_operator)
                    // picks most of the branches below.
                    old_operator = this.mWaitingOperator;
                    // Right after a percent result, the pending operation is dropped. "=" then
                    // does not apply the operator again to a value that percent has already
                    // combined.
                    if (PerFlag) {
                        PerFlag = false;
                        PerResult = 0.0;
                        this.mWaitingOperator = "";
                        mWaitingOperand = 0.0;
                    }
                    sameFlag = true;
                    // The pending operation is evaluated first. The FLAG branches below then
                    // overwrite mOperand in the key sequences they recognise.
                    performWaitingOperation();

                    this.mWaitingOperator = mWaitingOperator;
                    // The evaluated result becomes the new waiting operand. Because of that, a
                    // repeated "=" works from the latest result.
                    mWaitingOperand = mOperand;
                    new_operator = mWaitingOperator;
                    if (mWaitingOperator.equals("=")) {
                        // After "=", the grand total is set to the evaluated result. The
                        // assignment to mGT at the end of this block replaces it again.
                        mGT = mWaitingOperand;
                    }

                    // FLAG is set only at the end of this block. On the first "=" or other key
                    // after construction or AC, none of the sequence corrections below apply.
                    if (FLAG) {
                        // The corrections run only when the operator changed since the last key.
                        // The same operator twice in a row falls through to the branch below that
                        // handles repeats.
                        if (!old_operator.equals(new_operator)) {
                            if (aft_per_add_operation_flag) {
                                aft_per_add_operation_flag = false;
                            }
                            if (after_check_new_latest_flag && (old_operator.equals("+") || old_operator.equals("-")
                                    || old_operator.equals("x") || old_operator.equals("/"))
                                    && new_operator.equals("=")) {
                                after_check_new_latest_flag = false;
                            }
                            // When the global digit flag is set, the whole operatorFlag table is
                            // skipped and the later branch is used instead.
                            if (!Lal_MainActivity.DigitFlage_Extra_Pass_value) {
                                // operatorFlag 1 means the last completed step was an addition.
                                // Most branches here add Last_per_value, which is the result of
                                // the previous step, to the operand just entered.
                                if (operatorFlag == 1) {
                                    if (old_operator.equals("=") && new_operator.equals("+")) {
                                        if (new_operator.equals("=")) {
                                            mGT = mOperand;
                                        } else if (new_after_equal_to_flag_value.equals("true")) {
                                            mOperand = new_latest_value;
                                        }
                                    }
                                    // Inside operatorFlag 1 the branch is chosen by
                                    // operatorFlagExtra. The value 3 is handled by the block
                                    // further down that starts with "+" followed by "-".
                                    if (operatorFlagExtra != 3) {
                                        if (operatorFlagExtra == 1) {
                                            if (old_operator.equals("-") && new_operator.equals("+")) {
                                                // count_sub != 0 means minus was pressed since AC.
                                                // The current entry is then taken as the subtrahend,
                                                // and otherwise the stored new_mOperand_subtration
                                                // is used. For example, with Last_per_value 10 and
                                                // entry 4 the result is 6.
                                                if (count_sub != 0) {
                                                    mOperand = Last_per_value - new_latest_value;
                                                    new_mOperand_subtration_extra = new_latest_value;
                                                } else {
                                                    mOperand = Last_per_value - new_mOperand_subtration;
                                                }
                                            } else if (old_operator.equals("+") && new_operator.equals("-")) {
                                                mOperand = Last_per_value + new_latest_value;
                                            } else if (old_operator.equals("-") && new_operator.equals("=")) {
                                                after_check_new_latest_flag = false;
                                                if (count_sub != 0) {
                                                    mOperand = Last_per_value - new_latest_value;
                                                    new_mOperand_subtration_extra = new_latest_value;
                                                } else {
                                                    mOperand = Last_per_value - new_mOperand_subtration;
                                                }
                                                // A finished "=" updates the grand total and records
                                                // the step as subtraction, for the next key.
                                                mGT = mOperand;
                                                operatorFlag = 2;
                                            } else if (old_operator.equals("+") && new_operator.equals("=")) {
                                                after_check_new_latest_flag = false;
                                                if (count_add != 0) {
                                                    // With Last_per_value 7 and entry 5 this gives 12.
                                                    // The stored new_mOperand_addtion is used only when
                                                    // plus was never pressed.
                                                    mOperand = new_latest_value + Last_per_value;
                                                } else {
                                                    mOperand = Last_per_value + new_mOperand_addtion;
                                                }
                                                mGT = mOperand;
                                                operatorFlag = 1;
                                            } else if (old_operator.equals("=") && new_operator.equals("+")) {
                                                if (new_operator.equals("=")) {
                                                    mGT = mOperand;
                                                } else if (!new_after_equal_to_flag_value.equals("true")) {
                                                    // Unless the global "equal to" flag was "true", an
                                                    // operator pressed after "=" adds the last two
                                                    // operands again. When it was "true", the entry is
                                                    // shown unchanged.
                                                    mOperand = new_latest_value + new_latest_second_value;
                                                } else {
                                                    mOperand = new_latest_value;
                                                }
                                            } else if (old_operator.equals("=") && new_operator.equals("-")) {
                                                if (new_operator.equals("=")) {
                                                    mGT = mOperand;
                                                } else if (!new_after_equal_to_flag_value.equals("true")) {
                                                    mOperand = new_latest_value + new_latest_second_value;
                                                } else {
                                                    mOperand = new_latest_value;
                                                }
                                            }
                                        } else if (operatorFlagExtra != 0) {
                                            if (old_operator.equals("=") && new_operator.equals("+")) {
                                                if (new_operator.equals("=")) {
                                                    mGT = mOperand;
                                                } else if (new_after_equal_to_flag_value.equals("true")) {
                                                    mOperand = new_latest_value;
                                                }
                                            } else if (old_operator.equals("=") && new_operator.equals("-")) {
                                                if (new_operator.equals("=")) {
                                                    mGT = mOperand;
                                                } else if (new_after_equal_to_flag_value.equals("true")) {
                                                    mOperand = new_latest_value;
                                                }
                                            } else if (old_operator.equals("=") && new_operator.equals("x")) {
                                                if (new_operator.equals("=")) {
                                                    mGT = mOperand;
                                                } else if (new_after_equal_to_flag_value.equals("true")) {
                                                    mOperand = new_latest_value;
                                                }
                                            } else if (old_operator.equals("=") && new_operator.equals("/")) {
                                                if (new_operator.equals("=")) {
                                                    mGT = mOperand;
                                                } else if (new_after_equal_to_flag_value.equals("true")) {
                                                    mOperand = new_latest_value;
                                                }
                                            } else if (operatorFlagExtra == 4 && old_operator.equals("+")
                                                    && new_operator.equals("=")) {
                                                if (new_operator.equals("=")) {
                                                    mOperand = Last_per_value + new_latest_value;
                                                    mGT = mOperand;
                                                    operatorFlag = 1;
                                                }
                                            } else if (operatorFlagExtra == 4 && old_operator.equals("-")
                                                    && new_operator.equals("=") && new_operator.equals("=")) {
                                                mOperand = Last_per_value - new_latest_value;
                                                mGT = mOperand;
                                                operatorFlag = 2;
                                            }
                                        } else {
                                            // operatorFlagExtra 0 with operatorFlag 1 means no
                                            // percent step is involved. The plain sequences that
                                            // end in "=" are rebuilt from the stored operands.
                                            if (new_operator.equals("=")) {
                                                if (old_operator.equals("+") && main_mWaitingOperator.equals("+")) {
                                                    // The sum of the two latest operands is used only
                                                    // when none of the earlier-result fields point
                                                    // elsewhere. Otherwise Last_per_value, the previous
                                                    // result, is the left side.
                                                    if (new_latest_second_value != new_latest_value
                                                            && first_oldest_value == PerResult
                                                            && PerResult == new_latest_value
                                                            && Last_per_value == 0.0) {
                                                        mOperand = new_latest_value + new_latest_second_value;
                                                    } else {
                                                        mOperand = Last_per_value + new_latest_value;
                                                    }
                                                    mGT = mOperand;
                                                } else if (old_operator.equals("/") && new_latest_old_operator.equals("+")) {
                                                    // Division whose left side is the percent value kept
                                                    // from an earlier step. An entry of zero gives
                                                    // Infinity or NaN rather than an exception.
                                                    mOperand = persontage_value / new_latest_value;
                                                    mGT = mOperand;
                                                } else if (old_operator.equals("+") && new_latest_new_operator.equals("+")) {
                                                    if (Last_per_value != 0.0) {
                                                        mOperand = Last_per_value + new_latest_value;
                                                    } else {
                                                        mOperand = new_latest_second_value + new_latest_value;
                                                    }
                                                    main_mWaitingOperator = "+";
                                                    mGT = mOperand;
                                                } else if (old_operator.equals("-") && new_latest_old_operator.equals("+")
                                                        && new_latest_new_operator.equals("-")) {
                                                    mOperand = persontage_value - new_latest_value;
                                                    first_oldest_value = mOperand;
                                                    mGT = mOperand;
                                                } else if (old_operator.equals("-") && new_operator.equals("=")
                                                        && new_latest_old_operator.equals("=")
                                                        && new_latest_new_operator.equals("=")
                                                        && main_mWaitingOperator.equals("-")) {
                                                    mOperand = Last_per_value - new_latest_value;
                                                    main_mWaitingOperand = new_latest_value;
                                                    operatorFlag = 2;
                                                } else {
                                                    mGT = mOperand;
                                                }
                                            } else if (old_operator.equals("+") && new_latest_old_operator.equals("+")
                                                    && new_latest_new_operator.equals("+")) {
                                                mOperand = Last_per_value + new_latest_value;
                                            }

                                            // The *_flag booleans record the operator that
                                            // followed. Later keys use them to tell a chained
                                            // operation from a fresh one.
                                            if (new_operator.equals("+")) {
                                                addition_flag = true;
                                            } else if (new_operator.equals("-")) {
                                                subtraction_flag = true;
                                                // If there is no previous result (Last_per_value is
                                                // 0), the left side falls back to the waiting
                                                // operand.
                                                if (Last_per_value != 0.0) {
                                                    mOperand = Last_per_value + new_latest_value;
                                                } else {
                                                    mOperand = new_latest_second_value + new_latest_value;
                                                }
                                            } else if (new_operator.equals("x")) {
                                                multiplication_flag = true;
                                                if (Last_per_value != 0.0) {
                                                    mOperand = Last_per_value + new_latest_value;
                                                } else {
                                                    mOperand = new_latest_second_value + new_latest_value;
                                                }
                                            } else if (new_operator.equals("/")) {
                                                if (Last_per_value != 0.0) {
                                                    mOperand = Last_per_value + new_latest_value;
                                                } else {
                                                    mOperand = new_latest_second_value + new_latest_value;
                                                }
                                                divide_flag = true;
                                            }
                                        }
                                    } else if (old_operator.equals("+") && new_operator.equals("-")) {
                                        // Both sides of this test are the same condition. It only
                                        // checks that new_mOperand_addtion is nonzero.
                                        if (new_mOperand_addtion != 0.0 && new_mOperand_addtion != 0.0) {
                                            mOperand = Last_per_value + new_mOperand_addtion;
                                        } else {
                                            mOperand = Last_per_value + new_latest_value;
                                        }
                                    } else if (old_operator.equals("+") && new_operator.equals("x")) {
                                        if (new_mOperand_addtion != 0.0 && new_mOperand_addtion != 0.0) {
                                            mOperand = Last_per_value + new_mOperand_addtion;
                                        } else {
                                            mOperand = Last_per_value + new_latest_value;
                                        }
                                    } else if (old_operator.equals("+") && new_operator.equals("/")) {
                                        if (new_mOperand_addtion != 0.0 && new_mOperand_addtion != 0.0) {
                                            mOperand = Last_per_value + new_mOperand_addtion;
                                        } else {
                                            mOperand = Last_per_value + new_latest_value;
                                        }
                                    } else if (old_operator.equals("+") && new_operator.equals("=")) {
                                        after_check_new_latest_flag = false;
                                        if (count_add != 0) {
                                            // The previous operand is kept in
                                            // new_mOperand_addtion_second before mOperand is
                                            // overwritten.
                                            new_mOperand_addtion_second = mOperand;
                                            mOperand = new_latest_value + Last_per_value;
                                            new_mOperand_addtion = PerResult;
                                        } else {
                                            mOperand = Last_per_value + new_mOperand_addtion;
                                        }
                                        mGT = mOperand;
                                        operatorFlag = 1;
                                    } else if (old_operator.equals("-") && new_operator.equals("+")) {
                                        if (count_sub != 0) {
                                            mOperand = Last_per_value - new_latest_value;
                                            new_mOperand_subtration_extra = new_latest_value;
                                        } else {
                                            mOperand = Last_per_value - new_mOperand_subtration;
                                        }
                                    } else if (old_operator.equals("-") && new_operator.equals("x")) {
                                        if (count_sub != 0) {
                                            mOperand = Last_per_value - new_latest_value;
                                            new_mOperand_subtration_extra = new_latest_value;
                                        } else {
                                            mOperand = Last_per_value - new_mOperand_subtration;
                                        }
                                        operatorFlag = 2;
                                    } else if (old_operator.equals("-") && new_operator.equals("/")) {
                                        if (count_sub != 0) {
                                            mOperand = Last_per_value - new_latest_value;
                                            new_mOperand_subtration_extra = new_latest_value;
                                        } else {
                                            mOperand = Last_per_value - new_mOperand_subtration;
                                        }
                                        operatorFlag = 2;
                                    } else if (old_operator.equals("-") && new_operator.equals("=")) {
                                        after_check_new_latest_flag = false;
                                        if (count_sub != 0) {
                                            mOperand = Last_per_value - new_latest_value;
                                            new_mOperand_subtration_extra = new_latest_value;
                                        } else {
                                            mOperand = Last_per_value - new_mOperand_subtration;
                                        }
                                        mGT = mOperand;
                                        operatorFlag = 2;
                                    } else if (old_operator.equals("=") && new_operator.equals("+")) {
                                        if (new_operator.equals("=")) {
                                            mGT = mOperand;
                                        } else if (!new_after_equal_to_flag_value.equals("true")) {
                                            mOperand = new_latest_value + new_latest_second_value;
                                        } else {
                                            mOperand = new_latest_value;
                                        }
                                    } else if (old_operator.equals("=") && new_operator.equals("-")) {
                                        if (new_operator.equals("=")) {
                                            mGT = mOperand;
                                        } else if (!new_after_equal_to_flag_value.equals("true")) {
                                            mOperand = new_latest_value + new_latest_second_value;
                                        } else {
                                            mOperand = new_latest_value;
                                        }
                                    }
                                } else if (operatorFlag == 2) {
                                    if (operatorFlagExtra == 3) {
                                        if (old_operator.equals("-") && new_operator.equals("+")) {
                                            if (count_sub != 0) {
                                                mOperand = Last_per_value - new_latest_value;
                                                new_mOperand_subtration_extra = new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_mOperand_subtration;
                                            }
                                        } else if (old_operator.equals("-") && new_operator.equals("x")) {
                                            if (count_sub != 0) {
                                                mOperand = Last_per_value - new_latest_value;
                                                new_mOperand_subtration_extra = new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_mOperand_subtration;
                                            }
                                        } else if (old_operator.equals("-") && new_operator.equals("/")) {
                                            if (count_sub != 0) {
                                                mOperand = Last_per_value - new_latest_value;
                                                new_mOperand_subtration_extra = new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_mOperand_subtration;
                                            }
                                        } else if (old_operator.equals("-") && new_operator.equals("=")) {
                                            after_check_new_latest_flag = false;
                                            if (count_sub != 0) {
                                                mOperand = Last_per_value - new_latest_value;
                                                new_mOperand_subtration_extra = new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_mOperand_subtration;
                                            }
                                            mGT = mOperand;
                                            operatorFlag = 2;
                                        } else if (old_operator.equals("+") && new_operator.equals("-")) {
                                            if (count_add != 0) {
                                                mOperand = new_latest_value + Last_per_value;
                                            } else {
                                                mOperand = Last_per_value + new_mOperand_addtion;
                                            }
                                        } else if (old_operator.equals("+") && new_operator.equals("x")) {
                                            if (count_add != 0) {
                                                mOperand = new_latest_value + Last_per_value;
                                            } else {
                                                mOperand = Last_per_value + new_mOperand_addtion;
                                            }
                                        } else if (old_operator.equals("+") && new_operator.equals("/")) {
                                            if (count_add != 0) {
                                                mOperand = new_latest_value + Last_per_value;
                                            } else {
                                                mOperand = Last_per_value + new_mOperand_addtion;
                                            }
                                        } else if (old_operator.equals("+") && new_operator.equals("=")) {
                                            after_check_new_latest_flag = false;
                                            if (count_add != 0) {
                                                mOperand = new_latest_value + Last_per_value;
                                                // Add_PreResult keeps the addend, so a later
                                                // repeated "=" can add it again.
                                                Add_PreResult = new_latest_value;
                                            } else {
                                                mOperand = Last_per_value + new_mOperand_addtion;
                                            }
                                            mGT = mOperand;
                                            operatorFlag = 1;
                                        } else if (old_operator.equals("=") && new_operator.equals("+")) {
                                            if (!new_operator.equals("=")) {
                                                mOperand = new_latest_value + new_latest_second_value;
                                            } else {
                                                mGT = mOperand;
                                            }
                                        } else if (old_operator.equals("=") && new_operator.equals("-")) {
                                            if (!new_operator.equals("=")) {
                                                mOperand = new_latest_value + new_latest_second_value;
                                            } else {
                                                mGT = mOperand;
                                            }
                                        }
                                    } else if (operatorFlagExtra == 1) {
                                        if (old_operator.equals("-") && new_operator.equals("+")) {
                                            if (count_sub != 0) {
                                                mOperand = Last_per_value - new_latest_value;
                                                new_mOperand_subtration_extra = new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_mOperand_subtration;
                                            }
                                        } else if (old_operator.equals("-") && new_operator.equals("x")) {
                                            if (count_sub != 0) {
                                                mOperand = Last_per_value - new_latest_value;
                                                new_mOperand_subtration_extra = new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_mOperand_subtration;
                                            }
                                        } else if (old_operator.equals("-") && new_operator.equals("/")) {
                                            if (count_sub != 0) {
                                                mOperand = Last_per_value - new_latest_value;
                                                new_mOperand_subtration_extra = new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_mOperand_subtration;
                                            }
                                        } else if (old_operator.equals("-") && new_operator.equals("=")) {
                                            after_check_new_latest_flag = false;
                                            if (count_sub != 0) {
                                                mOperand = Last_per_value - new_latest_value;
                                                new_mOperand_subtration_extra = new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_mOperand_subtration;
                                            }
                                            mGT = mOperand;
                                            operatorFlag = 2;
                                        } else if (old_operator.equals("+") && new_operator.equals("-")) {
                                            if (count_add != 0) {
                                                mOperand = new_latest_value + Last_per_value;
                                            } else {
                                                mOperand = Last_per_value + new_mOperand_addtion;
                                            }
                                        } else if (old_operator.equals("+") && new_operator.equals("x")) {
                                            if (count_add != 0) {
                                                mOperand = new_latest_value + Last_per_value;
                                            } else {
                                                mOperand = Last_per_value + new_mOperand_addtion;
                                            }
                                        } else if (old_operator.equals("+") && new_operator.equals("/")) {
                                            if (count_add != 0) {
                                                mOperand = new_latest_value + Last_per_value;
                                            } else {
                                                mOperand = Last_per_value + new_mOperand_addtion;
                                            }
                                        } else if (old_operator.equals("+") && new_operator.equals("=")) {
                                            after_check_new_latest_flag = false;
                                            if (count_add != 0) {
                                                mOperand = new_latest_value + Last_per_value;
                                            } else {
                                                mOperand = Last_per_value + new_mOperand_addtion;
                                            }
                                            mGT = mOperand;
                                            operatorFlag = 1;
                                        } else if (old_operator.equals("=") && new_operator.equals("+")) {
                                            if (!new_operator.equals("=")) {
                                                mOperand = new_latest_value + new_latest_second_value;
                                            } else {
                                                mGT = mOperand;
                                            }
                                        } else if (old_operator.equals("=") && new_operator.equals("-")) {
                                            if (!new_operator.equals("=")) {
                                                mOperand = new_latest_value + new_latest_second_value;
                                            } else {
                                                mGT = mOperand;
                                            }
                                        }
                                    } else if (operatorFlagExtra == 4) {
                                        if (old_operator.equals("-") && new_operator.equals("+")) {
                                            if (count_sub != 0) {
                                                mOperand = Last_per_value - new_latest_value;
                                                new_mOperand_subtration_extra = new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_mOperand_subtration;
                                            }
                                        } else if (old_operator.equals("-") && new_operator.equals("x")) {
                                            if (count_sub != 0) {
                                                mOperand = Last_per_value - new_latest_value;
                                                new_mOperand_subtration_extra = new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_mOperand_subtration;
                                            }
                                        } else if (old_operator.equals("-") && new_operator.equals("/")) {
                                            if (count_sub != 0) {
                                                mOperand = Last_per_value - new_latest_value;
                                                new_mOperand_subtration_extra = new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_mOperand_subtration;
                                            }
                                        } else if (old_operator.equals("-") && new_operator.equals("=")) {
                                            after_check_new_latest_flag = false;
                                            if (count_sub != 0) {
                                                mOperand = Last_per_value - new_latest_value;
                                                new_mOperand_subtration_extra = new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_mOperand_subtration;
                                            }
                                            mGT = mOperand;
                                            operatorFlag = 2;
                                        } else if (old_operator.equals("+") && new_operator.equals("-")) {
                                            if (new_mOperand_addtion != 0.0 && new_mOperand_addtion != 0.0) {
                                                if (count_add > 1) {
                                                    mOperand = Last_per_value + new_latest_value;
                                                } else {
                                                    mOperand = Last_per_value + new_mOperand_addtion;
                                                }
                                            } else {
                                                mOperand = Last_per_value + new_latest_value;
                                            }
                                        } else if (old_operator.equals("+") && new_operator.equals("=")) {
                                            operatorFlag = 1;
                                            after_check_new_latest_flag = false;
                                            if (count_add != 0) {
                                                if (af_per_add_operation_value != 0.0) {
                                                    mOperand = new_latest_value + Last_per_value;
                                                    aft_per_add_operation_flag = true;
                                                } else {
                                                    mOperand = new_latest_value + Last_per_value;
                                                }
                                            } else {
                                                mOperand = Last_per_value + new_mOperand_addtion;
                                            }
                                            mGT = mOperand;
                                            operatorFlag = 1;
                                        } else if (old_operator.equals("=") && new_operator.equals("+")) {
                                            if (!new_operator.equals("=")) {
                                                mOperand = new_latest_value + new_latest_second_value;
                                            } else {
                                                mGT = mOperand;
                                            }
                                        } else if (old_operator.equals("=") && new_operator.equals("-")) {
                                            if (!new_operator.equals("=")) {
                                                mOperand = new_latest_value + new_latest_second_value;
                                            } else {
                                                mGT = mOperand;
                                            }
                                        }
                                    } else if (operatorFlagExtra == 0) {
                                        // With no percent step, the sequences after "-" rebuild
                                        // the result as left minus entry. The left side is the
                                        // previous result, or the waiting operand when that is
                                        // zero.
                                        if (old_operator.equals("=") && new_operator.equals("+")) {
                                            if (new_operator.equals("=")) {
                                                mGT = mOperand;
                                            } else if (new_after_equal_to_flag_value.equals("true")) {
                                                mOperand = new_latest_value;
                                            }
                                        } else if (old_operator.equals("=") && new_operator.equals("-")) {
                                            if (new_operator.equals("=")) {
                                                mGT = mOperand;
                                            } else if (new_after_equal_to_flag_value.equals("true")) {
                                                mOperand = new_latest_value;
                                            }
                                        } else if (old_operator.equals("=") && new_operator.equals("x")) {
                                            if (new_operator.equals("=")) {
                                                mGT = mOperand;
                                            } else if (new_after_equal_to_flag_value.equals("true")) {
                                                mOperand = new_latest_value;
                                            }
                                        } else if (old_operator.equals("=") && new_operator.equals("/")) {
                                            if (new_operator.equals("=")) {
                                                mGT = mOperand;
                                            } else if (new_after_equal_to_flag_value.equals("true")) {
                                                mOperand = new_latest_value;
                                            }
                                        } else if (old_operator.equals("-")) {
                                            if (new_operator.equals("+")) {
                                                addition_flag = true;
                                                if (Last_per_value != 0.0) {
                                                    mOperand = Last_per_value - new_latest_value;
                                                } else {
                                                    mOperand = new_latest_second_value - new_latest_value;
                                                }
                                            } else if (new_operator.equals("-")) {
                                                subtraction_flag = true;
                                                if (Last_per_value != 0.0) {
                                                    mOperand = Last_per_value - new_latest_value;
                                                } else {
                                                    mOperand = new_latest_second_value - new_latest_value;
                                                }
                                            } else if (new_operator.equals("x")) {
                                                multiplication_flag = true;
                                                if (Last_per_value != 0.0) {
                                                    mOperand = Last_per_value - new_latest_value;
                                                } else {
                                                    mOperand = new_latest_second_value - new_latest_value;
                                                }
                                            } else if (new_operator.equals("/")) {
                                                divide_flag = true;
                                                if (Last_per_value != 0.0) {
                                                    mOperand = Last_per_value - new_latest_value;
                                                } else {
                                                    mOperand = new_latest_second_value - new_latest_value;
                                                }
                                            } else if (new_operator.equals("=")) {
                                                if (Last_per_value != 0.0) {
                                                    mOperand = Last_per_value - new_latest_value;
                                                } else {
                                                    mOperand = new_latest_second_value - new_latest_value;
                                                }
                                            }
                                        } else if (old_operator.equals("+")) {
                                            // "-" appears twice in this chain, so the second test
                                            // can never be reached.
                                            if (new_operator.equals("-")) {
                                                addition_flag = true;
                                                mOperand = Last_per_value + new_latest_value;
                                            } else if (new_operator.equals("-")) {
                                                subtraction_flag = true;
                                            } else if (new_operator.equals("x")) {
                                                multiplication_flag = true;
                                            } else if (new_operator.equals("/")) {
                                                divide_flag = true;
                                            } else if (new_operator.equals("=")) {
                                                mOperand = new_latest_second_value + new_latest_value;
                                                operatorFlag = 1;
                                            }
                                        } else if (old_operator.equals("/") && new_operator.equals("=")) {
                                            // "/" followed by "=" divides the waiting operand by
                                            // the entry. Dividing by zero gives Infinity or NaN,
                                            // not an exception.
                                            mOperand = new_latest_second_value / new_latest_value;
                                            if (PerResult != new_latest_value && PerResult != 0.0) {
                                                PerResult = new_latest_second_value;
                                            }
                                            operatorFlag = 4;
                                        } else if (old_operator.equals("x") && new_operator.equals("=")) {
                                            // For "x" followed by "=", the left factor is kept in
                                            // persontage_value and PerResult, so a later percent
                                            // or repeat can reuse it.
                                            mOperand = new_latest_second_value * new_latest_value;
                                            persontage_value = new_latest_second_value;
                                            PerResult = new_latest_second_value;
                                            operatorFlag = 3;
                                        }
                                    }
                                } else if (operatorFlag == 3) {
                                    if (old_operator.equals("/") && new_operator.equals("-")) {
                                        divide_flag = true;
                                        if (Last_per_value != 0.0) {
                                            mOperand = Last_per_value / new_latest_value;
                                        } else {
                                            mOperand = new_latest_second_value / new_latest_value;
                                        }
                                    }
                                    if (old_operator.equals("+") && new_operator.equals("-")) {
                                        addition_flag = true;
                                        if (Last_per_value == 0.0) {
                                            mOperand = new_latest_value + new_latest_second_value;
                                            new_latest_second_value_extra = 0.0;
                                            persontage_value = mOperand;
                                        } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                            mOperand = persontage_value + new_latest_value;
                                        } else {
                                            mOperand = new_latest_value + Last_per_value;
                                            PerResult_extra = mOperand;
                                        }
                                        main_mWaitingOperator = "-";
                                    } else if (old_operator.equals("+") && new_operator.equals("x")) {
                                        addition_flag = true;
                                        if (Last_per_value == 0.0) {
                                            mOperand = new_latest_value + new_latest_second_value;
                                            new_latest_second_value_extra = mOperand;
                                        } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                            mOperand = persontage_value + new_latest_value;
                                        } else {
                                            mOperand = new_latest_value + Last_per_value;
                                            new_latest_second_value_extra = mOperand;
                                        }
                                    } else if (old_operator.equals("+") && new_operator.equals("/")) {
                                        addition_flag = true;
                                        if (Last_per_value == 0.0) {
                                            mOperand = new_latest_value + new_latest_second_value;
                                            // Setting persontage_value to 1.0 before a division
                                            // makes later branches that divide persontage_value by
                                            // the entry produce a reciprocal.
                                            persontage_value = 1.0;
                                        } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                            mOperand = persontage_value + new_latest_value;
                                        } else {
                                            mOperand = new_latest_value + Last_per_value;
                                            persontage_value = 1.0;
                                        }
                                    } else if (old_operator.equals("-") && new_operator.equals("+")) {
                                        subtraction_flag = true;
                                        if (Last_per_value != 0.0) {
                                            if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                                mOperand = persontage_value - new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_latest_value;
                                                persontage_value = 0.0;
                                            }
                                            new_mOperand_subtration_extra = new_latest_value;
                                            main_mWaitingOperator = "+";
                                        } else {
                                            mOperand = new_latest_second_value - new_latest_value;
                                            persontage_value = 0.0;
                                        }
                                    } else if (old_operator.equals("-") && new_operator.equals("x")) {
                                        subtraction_flag = true;
                                        if (Last_per_value != 0.0) {
                                            if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                                mOperand = persontage_value - new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_latest_value;
                                                new_latest_second_value_extra = mOperand;
                                                old_second_oldest_value_extra = mOperand;
                                            }
                                            new_mOperand_subtration_extra = new_latest_value;
                                        } else {
                                            mOperand = new_latest_second_value - new_latest_value;
                                            new_latest_second_value_extra = mOperand;
                                        }
                                    } else if (old_operator.equals("-") && new_operator.equals("/")) {
                                        subtraction_flag = true;
                                        if (Last_per_value != 0.0) {
                                            if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                                mOperand = persontage_value - new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_latest_value;
                                                persontage_value = 1.0;
                                            }
                                            new_mOperand_subtration_extra = new_latest_value;
                                        } else {
                                            mOperand = new_latest_second_value - new_latest_value;
                                            persontage_value = 1.0;
                                        }
                                    } else if (old_operator.equals("x") && new_operator.equals("+")) {
                                        multiplication_flag = true;
                                        if (Last_per_value == 0.0) {
                                            mOperand = new_latest_value * new_latest_second_value;
                                            persontage_value = 0.0;
                                        } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                            if (PerExtra && PerResult != 0.0 && PerResult == new_latest_value) {
                                                mOperand = Last_per_value * new_latest_value;
                                            } else {
                                                mOperand = persontage_value * new_latest_value;
                                            }
                                        } else {
                                            mOperand = Last_per_value * new_latest_value;
                                        }
                                    } else if (old_operator.equals("x") && new_operator.equals("-")) {
                                        multiplication_flag = true;
                                        if (Last_per_value == 0.0) {
                                            mOperand = new_latest_value * new_latest_second_value;
                                            persontage_value = mOperand;
                                        } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                            mOperand = persontage_value * new_latest_value;
                                        } else {
                                            mOperand = new_latest_value * Last_per_value;
                                        }
                                    } else if (old_operator.equals("x") && new_operator.equals("/")) {
                                        multiplication_flag = true;
                                        if (Last_per_value == 0.0) {
                                            mOperand = new_latest_value * new_latest_second_value;
                                            persontage_value = 1.0;
                                        } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                            mOperand = persontage_value * new_latest_value;
                                        } else {
                                            mOperand = new_latest_value * Last_per_value;
                                        }
                                    } else if (old_operator.equals("/") && new_operator.equals("+")) {
                                        divide_flag = true;
                                        if (Last_per_value != 0.0) {
                                            if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                                mOperand = persontage_value / new_latest_value;
                                            } else {
                                                mOperand = Last_per_value / new_latest_value;
                                            }
                                        } else {
                                            // Without a previous result, the stored percent value
                                            // is divided by the entry. It then becomes the new
                                            // percent value, so divisions can be chained.
                                            mOperand = persontage_value / new_latest_value;
                                            persontage_value = mOperand;
                                        }
                                        after_per_and_div_value = new_latest_value;
                                    } else if (old_operator.equals("/") && new_operator.equals("-")) {
                                        divide_flag = true;
                                        if (Last_per_value != 0.0) {
                                            if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                                mOperand = persontage_value / new_latest_value;
                                            } else {
                                                mOperand = Last_per_value / new_latest_value;
                                            }
                                        } else {
                                            mOperand = persontage_value / new_latest_value;
                                            persontage_value = mOperand;
                                        }
                                        after_per_and_div_value = new_latest_value;
                                    } else if (old_operator.equals("/") && new_operator.equals("x")) {
                                        divide_flag = true;
                                        if (Last_per_value == 0.0) {
                                            mOperand = persontage_value / new_latest_value;
                                            new_latest_second_value_extra = mOperand;
                                        } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value
                                                && Last_per_value == new_latest_value) {
                                            mOperand = persontage_value / new_latest_value;
                                            persontage_value = mOperand;
                                        } else {
                                            mOperand = Last_per_value / new_latest_value;
                                        }
                                        after_per_and_div_value = new_latest_value;
                                    } else if (old_operator.equals("/") && new_operator.equals("=")) {
                                        divide_flag = true;
                                        if (Last_per_value != 0.0) {
                                            special_persontage_value = new_latest_value;
                                            if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                                mOperand = persontage_value / new_latest_value;
                                                Pre_multiply_value = new_latest_value;
                                                PerResult = new_latest_value;
                                            } else {
                                                mOperand = Last_per_value / new_latest_value;
                                                main_mWaitingOperator = "/";
                                            }
                                        } else {
                                            mOperand = persontage_value / new_latest_value;
                                            PerResult = new_latest_value;
                                        }
                                        after_per_and_div_value = new_latest_value;
                                    } else if (old_operator.equals("=") && new_operator.equals("x")) {
                                        if (new_operator.equals("=")) {
                                            mGT = mOperand;
                                        } else if (new_after_equal_to_flag_value.equals("true")) {
                                            mOperand = new_latest_value;
                                        }
                                    } else if (old_operator.equals("+") && new_operator.equals("=")) {
                                        addition_flag = true;
                                        if (Last_per_value == 0.0) {
                                            mOperand = persontage_value + new_latest_value;
                                        } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                            mOperand = persontage_value + new_latest_value;
                                        } else {
                                            mOperand = new_latest_value + Last_per_value;
                                            Add_PreResult = new_latest_value;
                                        }
                                        first_oldest_value = new_latest_value;
                                        mGT = mOperand;
                                        operatorFlag = 1;
                                    } else if (old_operator.equals("-") && new_operator.equals("=")) {
                                        addition_flag = true;
                                        if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                            mOperand = persontage_value - new_latest_value;
                                        } else {
                                            mOperand = Last_per_value - new_latest_value;
                                        }
                                        main_mWaitingOperand = new_latest_value;
                                        mGT = mOperand;
                                        operatorFlag = 2;
                                        main_mWaitingOperator = "-";
                                    } else {
                                        // Right after M+ or M-, the next operator keeps the entry
                                        // as it is. The memory key has already finished the
                                        // computation.
                                        if (old_operator.equals("M+") && new_operator.equals("+")) {
                                            mOperand = new_latest_value;
                                        } else if (old_operator.equals("M-") && new_operator.equals("+")) {
                                            mOperand = new_latest_value;
                                        } else if (old_operator.equals("M+") && new_operator.equals("-")) {
                                            mOperand = new_latest_value;
                                        } else if (old_operator.equals("M-") && new_operator.equals("-")) {
                                            mOperand = new_latest_value;
                                        } else if (old_operator.equals("M+") && new_operator.equals("x")) {
                                            mOperand = new_latest_value;
                                        } else if (old_operator.equals("M-") && new_operator.equals("x")) {
                                            mOperand = new_latest_value;
                                        } else if (old_operator.equals("M+") && new_operator.equals("/")) {
                                            mOperand = new_latest_value;
                                        } else if (old_operator.equals("M-") && new_operator.equals("/")) {
                                            mOperand = new_latest_value;
                                        } else if (Last_per_value != 0.0 && Last_per_value != 0.0) {
                                            if (persontage_value == 0.0) {
                                                mOperand = new_latest_value * new_latest_second_value;
                                                Pre_multiply_value = new_latest_second_value;
                                                if (operatorFlagExtra == 4 && count_add >= 1) {
                                                    mOperand = Last_per_value * new_latest_value;
                                                }
                                            } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                                if (old_operator.equals("x")) {
                                                    mOperand = persontage_value * new_latest_value;
                                                } else if (old_operator.equals("/")) {
                                                    mOperand = persontage_value / new_latest_value;
                                                }
                                            } else {
                                                if (old_operator.equals("x")) {
                                                    mOperand = new_latest_value * Last_per_value;
                                                    after_per_and_mul_value = Last_per_value;
                                                } else if (old_operator.equals("/")) {
                                                    mOperand = Last_per_value / new_latest_value;
                                                }
                                                old_second_oldest_value_extra = Last_per_value;
                                            }
                                        } else {
                                            mOperand = new_latest_value * new_latest_second_value;
                                            Pre_multiply_value = new_latest_second_value;
                                        }
                                        if (new_operator.equals("=")) {
                                            mGT = mOperand;
                                        } else if (new_after_equal_to_flag_value.equals("true")) {
                                            mOperand = new_latest_value;
                                        }
                                    }
                                } else if (operatorFlag == 4) {
                                    if (old_operator.equals("/") && new_operator.equals("/")) {
                                        divide_flag = true;
                                    } else if (old_operator.equals("=") && new_operator.equals("/")) {
                                        if (new_operator.equals("=")) {
                                            mGT = mOperand;
                                        } else if (new_after_equal_to_flag_value.equals("true")) {
                                            mOperand = new_latest_value;
                                        }
                                    } else if (old_operator.equals("+") && new_operator.equals("-")) {
                                        addition_flag = true;
                                        if (Last_per_value == 0.0) {
                                            mOperand = new_latest_value + new_latest_second_value;
                                        } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                            mOperand = persontage_value + new_latest_value;
                                        } else {
                                            mOperand = new_latest_value + Last_per_value;
                                        }
                                    } else if (old_operator.equals("+") && new_operator.equals("x")) {
                                        addition_flag = true;
                                        if (Last_per_value == 0.0) {
                                            mOperand = new_latest_value + new_latest_second_value;
                                        } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                            mOperand = persontage_value + new_latest_value;
                                        } else {
                                            mOperand = new_latest_value + Last_per_value;
                                        }
                                    } else if (old_operator.equals("+") && new_operator.equals("/")) {
                                        addition_flag = true;
                                        if (Last_per_value == 0.0) {
                                            mOperand = new_latest_value + new_latest_second_value;
                                        } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                            mOperand = persontage_value + new_latest_value;
                                        } else {
                                            mOperand = new_latest_value + Last_per_value;
                                        }
                                    } else if (old_operator.equals("-") && new_operator.equals("+")) {
                                        subtraction_flag = true;
                                        if (Last_per_value != 0.0) {
                                            if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                                mOperand = persontage_value - new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_latest_value;
                                            }
                                            new_mOperand_subtration_extra = new_latest_value;
                                        } else {
                                            mOperand = new_latest_second_value - new_latest_value;
                                        }
                                    } else if (old_operator.equals("-") && new_operator.equals("x")) {
                                        subtraction_flag = true;
                                        if (Last_per_value != 0.0) {
                                            if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                                mOperand = persontage_value - new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_latest_value;
                                            }
                                            new_mOperand_subtration_extra = new_latest_value;
                                        } else {
                                            mOperand = new_latest_second_value - new_latest_value;
                                        }
                                    } else if (old_operator.equals("-") && new_operator.equals("/")) {
                                        subtraction_flag = true;
                                        if (Last_per_value != 0.0) {
                                            if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                                mOperand = persontage_value - new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_latest_value;
                                            }
                                            new_mOperand_subtration_extra = new_latest_value;
                                        } else {
                                            mOperand = new_latest_second_value - new_latest_value;
                                        }
                                    } else if (old_operator.equals("x") && new_operator.equals("+")) {
                                        multiplication_flag = true;
                                        if (Last_per_value == 0.0) {
                                            mOperand = new_latest_value * new_latest_second_value;
                                        } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                            mOperand = persontage_value * new_latest_value;
                                        } else {
                                            mOperand = Last_per_value * new_latest_value;
                                        }
                                    } else if (old_operator.equals("x") && new_operator.equals("-")) {
                                        multiplication_flag = true;
                                        if (Last_per_value == 0.0) {
                                            mOperand = new_latest_value * new_latest_second_value;
                                        } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                            mOperand = persontage_value * new_latest_value;
                                        } else {
                                            mOperand = Last_per_value * new_latest_value;
                                        }
                                    } else if (old_operator.equals("x") && new_operator.equals("/")) {
                                        multiplication_flag = true;
                                        if (Last_per_value == 0.0) {
                                            mOperand = new_latest_value * new_latest_second_value;
                                        } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                            mOperand = persontage_value * new_latest_value;
                                        } else {
                                            mOperand = Last_per_value * new_latest_value;
                                        }
                                    } else if (old_operator.equals("/") && new_operator.equals("+")) {
                                        divide_flag = true;
                                        if (Last_per_value == 0.0) {
                                            mOperand = new_latest_second_value / new_latest_value;
                                        } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                            mOperand = persontage_value / new_latest_value;
                                        } else {
                                            mOperand = Last_per_value / new_latest_value;
                                        }
                                    } else if (old_operator.equals("/") && new_operator.equals("-")) {
                                        divide_flag = true;
                                        if (Last_per_value == 0.0) {
                                            mOperand = new_latest_second_value / new_latest_value;
                                        } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                            mOperand = persontage_value / new_latest_value;
                                        } else {
                                            mOperand = Last_per_value / new_latest_value;
                                        }
                                    } else if (old_operator.equals("/") && new_operator.equals("x")) {
                                        divide_flag = true;
                                        if (Last_per_value == 0.0) {
                                            mOperand = new_latest_second_value / new_latest_value;
                                        } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                            mOperand = persontage_value / new_latest_value;
                                        } else {
                                            mOperand = Last_per_value / new_latest_value;
                                        }
                                    } else if (old_operator.equals("+") && new_operator.equals("=")) {
                                        addition_flag = true;
                                        mOperand = Last_per_value + new_latest_value;
                                        mGT = mOperand;
                                        operatorFlag = 1;
                                    } else if (old_operator.equals("-") && new_operator.equals("=")) {
                                        addition_flag = true;
                                        // The previous result is subtracted from the entry here,
                                        // the reverse of the operatorFlag 2 branches.
                                        mOperand = new_latest_value - Last_per_value;
                                        mGT = mOperand;
                                        operatorFlag = 2;
                                    } else {
                                        if (old_operator.equals("M+") && new_operator.equals("+")) {
                                            mOperand = new_latest_value;
                                        } else if (old_operator.equals("M-") && new_operator.equals("+")) {
                                            mOperand = new_latest_value;
                                        } else if (old_operator.equals("M+") && new_operator.equals("-")) {
                                            mOperand = new_latest_value;
                                        } else if (old_operator.equals("M-") && new_operator.equals("-")) {
                                            mOperand = new_latest_value;
                                        } else if (old_operator.equals("M+") && new_operator.equals("x")) {
                                            mOperand = new_latest_value;
                                        } else if (old_operator.equals("M-") && new_operator.equals("x")) {
                                            mOperand = new_latest_value;
                                        } else if (old_operator.equals("M+") && new_operator.equals("/")) {
                                            mOperand = new_latest_value;
                                        } else if (old_operator.equals("M-") && new_operator.equals("/")) {
                                            mOperand = new_latest_value;
                                        } else if (Last_per_value != 0.0 && Last_per_value != 0.0) {
                                            // A nonzero fourth_oldest_value takes the place of the
                                            // previous result as the dividend.
                                            if (fourth_oldest_value != 0.0) {
                                                mOperand = fourth_oldest_value / new_latest_value;
                                            } else {
                                                mOperand = Last_per_value / new_latest_value;
                                            }
                                        } else {
                                            mOperand = new_latest_second_value / new_latest_value;
                                        }
                                        if (new_operator.equals("=")) {
                                            if (Last_per_value != 0.0 && old_operator.equals("/")) {
                                                mOperand = Last_per_value / new_latest_value;
                                            }
                                            mGT = mOperand;
                                        } else if (new_after_equal_to_flag_value.equals("true")) {
                                            mOperand = new_latest_value;
                                        }
                                    }
                                } else if (PerExtra_Operator_Flag == 1) {
                                    // The first pass after percent combines the result with the
                                    // entry and sets Extra_per_divide_flage. Later passes then
                                    // follow old_operator and update the flag code.
                                    if (!Extra_per_divide_flage) {
                                        if (new_latest_second_value != persontage_value) {
                                            mOperand = Last_per_value + new_latest_value;
                                            Extra_per_divide_flage = true;
                                            Extra_per_divide_flage_value = new_latest_value;
                                        } else {
                                            mOperand = persontage_value + new_latest_value;
                                            Extra_per_divide_flage = true;
                                            Extra_per_divide_flage_value = new_latest_value;
                                        }
                                    } else if (old_operator.equals("+")) {
                                        mOperand = Last_per_value + new_latest_value;
                                        Extra_per_divide_flage_value = new_latest_value;
                                        PerExtra_Operator_Flag = 1;
                                    } else if (old_operator.equals("-")) {
                                        mOperand = Last_per_value - new_latest_value;
                                        Extra_per_divide_flage_value = new_latest_value;
                                        PerExtra_Operator_Flag = 2;
                                    } else if (old_operator.equals("x")) {
                                        mOperand = Last_per_value * new_latest_value;
                                        // For multiplication, the value kept is the previous
                                        // result rather than the entry. This is the reverse of the
                                        // other operators.
                                        Extra_per_divide_flage_value = Last_per_value;
                                        new_latest_second_value = Last_per_value;
                                        PerExtra_Operator_Flag = 3;
                                    } else if (old_operator.equals("/")) {
                                        mOperand = Last_per_value / new_latest_value;
                                        Extra_per_divide_flage_value = new_latest_value;
                                        PerExtra_Operator_Flag = 4;
                                    } else {
                                        mOperand = persontage_value + new_latest_value;
                                        Extra_per_divide_flage_value = new_latest_value;
                                    }
                                } else if (PerExtra_Operator_Flag == 2) {
                                    if (!Extra_per_divide_flage) {
                                        if (new_latest_second_value != persontage_value) {
                                            mOperand = Last_per_value - new_latest_value;
                                            Extra_per_divide_flage = true;
                                            Extra_per_divide_flage_value = new_latest_value;
                                        } else {
                                            mOperand = persontage_value - new_latest_value;
                                            Extra_per_divide_flage = true;
                                            Extra_per_divide_flage_value = new_latest_value;
                                        }
                                    } else if (old_operator.equals("+")) {
                                        mOperand = Last_per_value + new_latest_value;
                                        Extra_per_divide_flage_value = new_latest_value;
                                        PerExtra_Operator_Flag = 1;
                                    } else if (old_operator.equals("-")) {
                                        mOperand = Last_per_value - new_latest_value;
                                        Extra_per_divide_flage_value = new_latest_value;
                                        PerExtra_Operator_Flag = 2;
                                    } else if (old_operator.equals("x")) {
                                        mOperand = Last_per_value * new_latest_value;
                                        Extra_per_divide_flage_value = Last_per_value;
                                        PerExtra_Operator_Flag = 3;
                                    } else if (old_operator.equals("/")) {
                                        mOperand = Last_per_value / new_latest_value;
                                        Extra_per_divide_flage_value = new_latest_value;
                                        PerExtra_Operator_Flag = 4;
                                    } else {
                                        mOperand = persontage_value - new_latest_value;
                                        Extra_per_divide_flage_value = new_latest_value;
                                    }
                                } else if (PerExtra_Operator_Flag == 3) {
                                    if (!Extra_per_divide_flage) {
                                        if (new_latest_second_value != persontage_value) {
                                            mOperand = Last_per_value * new_latest_value;
                                            Extra_per_divide_flage = true;
                                            Extra_per_divide_flage_value = Last_per_value;
                                        } else {
                                            mOperand = persontage_value * new_latest_value;
                                            Extra_per_divide_flage = true;
                                            Extra_per_divide_flage_value = persontage_value;
                                        }
                                    } else if (old_operator.equals("+")) {
                                        mOperand = Last_per_value + new_latest_value;
                                        Extra_per_divide_flage_value = new_latest_value;
                                        PerExtra_Operator_Flag = 1;
                                    } else if (old_operator.equals("-")) {
                                        mOperand = Last_per_value - new_latest_value;
                                        Extra_per_divide_flage_value = new_latest_value;
                                        PerExtra_Operator_Flag = 2;
                                    } else if (old_operator.equals("x")) {
                                        mOperand = Last_per_value * new_latest_value;
                                        Extra_per_divide_flage_value = Last_per_value;
                                        PerExtra_Operator_Flag = 3;
                                    } else if (old_operator.equals("/")) {
                                        mOperand = Last_per_value / new_latest_value;
                                        Extra_per_divide_flage_value = new_latest_value;
                                        PerExtra_Operator_Flag = 4;
                                    } else {
                                        mOperand = persontage_value * new_latest_value;
                                        Extra_per_divide_flage_value = new_latest_value;
                                    }
                                } else if (PerExtra_Operator_Flag == 4) {
                                    if (!Extra_per_divide_flage) {
                                        if (new_latest_second_value != persontage_value) {
                                            mOperand = Last_per_value / new_latest_value;
                                            Extra_per_divide_flage = true;
                                            Extra_per_divide_flage_value = new_latest_value;
                                        } else {
                                            if (Last_per_value != 0.0) {
                                                if (persontage_value != 0.0 && persontage_value == new_latest_second_value) {
                                                    mOperand = persontage_value / new_latest_value;
                                                    PerResult = new_latest_value;
                                                } else {
                                                    mOperand = Last_per_value / new_latest_value;
                                                }
                                            } else {
                                                mOperand = persontage_value / new_latest_value;
                                            }
                                            Extra_per_divide_flage = true;
                                            Extra_per_divide_flage_value = new_latest_value;
                                        }
                                    } else if (old_operator.equals("+")) {
                                        mOperand = Last_per_value + new_latest_value;
                                        Extra_per_divide_flage_value = new_latest_value;
                                        PerExtra_Operator_Flag = 1;
                                    } else if (old_operator.equals("-")) {
                                        mOperand = Last_per_value - new_latest_value;
                                        Extra_per_divide_flage_value = new_latest_value;
                                        PerExtra_Operator_Flag = 2;
                                    } else if (old_operator.equals("x")) {
                                        mOperand = Last_per_value * new_latest_value;
                                        Extra_per_divide_flage_value = Last_per_value;
                                        PerExtra_Operator_Flag = 3;
                                    } else if (old_operator.equals("/")) {
                                        mOperand = Last_per_value / new_latest_value;
                                        Extra_per_divide_flage_value = new_latest_value;
                                        PerExtra_Operator_Flag = 4;
                                    } else {
                                        mOperand = persontage_value / new_latest_value;
                                        Extra_per_divide_flage_value = new_latest_value;
                                    }
                                } else if (operatorFlag == 0) {
                                    if (old_operator.equals("+")) {
                                        PerResult = new_latest_value;
                                        mOperand = persontage_value + new_latest_value;
                                        operatorFlag = 1;
                                        aft_per_add_operation_flag = true;
                                        af_per_add_operation_value = new_latest_value;
                                    } else if (old_operator.equals("-")) {
                                        mOperand = persontage_value - new_latest_value;
                                        operatorFlag = 2;
                                        aft_per_add_operation_flag = true;
                                        af_per_add_operation_value = new_latest_value;
                                    } else if (old_operator.equals("x")) {
                                        mOperand = persontage_value * new_latest_value;
                                        operatorFlag = 3;
                                        aft_per_add_operation_flag = true;
                                        af_per_add_operation_value = persontage_value;
                                        second_oldest_value = persontage_value;
                                        PerResult = second_oldest_value;
                                    } else if (old_operator.equals("/")) {
                                        mOperand = persontage_value / new_latest_value;
                                        operatorFlag = 4;
                                        aft_per_add_operation_flag = true;
                                        af_per_add_operation_value = new_latest_value;
                                    }
                                }
                            } else {
                                // This path starts from the waiting operand. Each old_operator
                                // branch below replaces it in the sequences it recognises.
                                mOperand = mWaitingOperand;
                                // A percent key followed by "=" applies the saved percent value to
                                // the entry. A plus percent adds it and a minus percent subtracts
                                // it.
                                if (operatorFlag == 0 && flag_only_add_per && old_operator.equals("%")
                                        && new_operator.equals("=")) {
                                    if (flag_only_add_per_add) {
                                        mOperand = flag_only_add_per_value + new_latest_value;
                                    } else if (flag_only_add_per_sub) {
                                        mOperand = new_latest_value - flag_only_add_per_value;
                                        flag_only_add_per_sub = true;
                                    }
                                    mGT = mOperand;
                                }
                                if (old_operator.equals("+")) {
                                    // special_persontage_flag is never set in this method. It is
                                    // cleared only by AC.
                                    if (!special_persontage_flag) {
                                        // No operator flag is set yet, which means this is the
                                        // first operation after a percent step or after AC.
                                        if (!addition_flag && !subtraction_flag && !multiplication_flag && !divide_flag) {
                                            if (PerExtra_Operator_Flag == 1) {
                                                if (new_latest_value == persontage_value) {
                                                    if (main_mWaitingOperand != 0.0) {
                                                        mOperand = main_mWaitingOperand + persontage_value;
                                                    } else {
                                                        mOperand = Last_per_value + persontage_value;
                                                    }
                                                    if (!new_latest_new_operator.equals("x")) {
                                                        Fast_add_equal_to_value = persontage_value;
                                                        Pre_multiply_value = new_latest_value;
                                                    } else {
                                                        Fast_add_equal_to_value = 0.0;
                                                        PerResult = new_latest_value;
                                                    }
                                                } else if (operatorFlag != 2) {
                                                    mOperand = new_latest_value + persontage_value;
                                                    flag_add = true;
                                                    if (Add_PreResult != 0.0) {
                                                        Fast_add_equal_to_value = Add_PreResult;
                                                    } else {
                                                        Fast_add_equal_to_value = new_latest_value;
                                                    }
                                                } else if (Extra_persontage_value == 0.0) {
                                                    mOperand = new_latest_value + persontage_value;
                                                    Sub_Presontage_Result = new_latest_value;
                                                } else {
                                                    mOperand = new_latest_value + Extra_persontage_value;
                                                }
                                            } else if (Last_per_value == 0.0) {
                                                if (old_operator.equals("+") && new_operator.equals("=")
                                                        && count_persontage != 0 && flag_only_add_per_value != 0.0) {
                                                    mOperand = flag_only_add_per_value + new_latest_value;
                                                    mGT = mOperand;
                                                } else if (new_latest_value != new_latest_second_value) {
                                                    mOperand = new_latest_value + new_latest_second_value;
                                                } else {
                                                    mOperand = new_latest_value;
                                                    main_mWaitingOperator = "+";
                                                }
                                            } else if (main_mWaitingOperator.equals("+") && new_operator.equals("=")) {
                                                if (!old_operator.equals("+")) {
                                                    mOperand = PerResult + new_latest_value;
                                                } else {
                                                    mOperand = first_oldest_value + new_latest_value;
                                                    flag_add = true;
                                                    PerResult = new_latest_value;
                                                }
                                            } else {
                                                mOperand = PerResult - Last_per_value;
                                            }
                                        } else if (PerResult == 0.0) {
                                            mOperand = new_latest_value;
                                        } else if (mOperand == 0.0 && old_operator.equals("+") && new_operator.equals("=")) {
                                            mOperand = 0.0;
                                            PerResult = 0.0;
                                            second_oldest_value = 0.0;
                                            old_second_oldest_value = 0.0;
                                        } else {
                                            mOperand = new_latest_value + PerResult;
                                            flag_add = true;
                                        }

                                        // "Check" keys store the entry for later recall, as used
                                        // in the Check branches further down.
                                        if (new_operator.equals("Check")) {
                                            after_check_new_latest_value = new_latest_value;
                                        }

                                        if (Last_per_value == 0.0) {
                                            after_equalto_flag_sub = 0;
                                        } else if (after_check_operator.equals("=") && new_latest_old_operator.equals("+")
                                                && new_latest_new_operator.equals("+")) {
                                            if (flag_only_add_per_value == 0.0) {
                                                mOperand = Last_per_value;
                                                PerResult = Last_per_value;
                                            } else if (count_persontage < 2) {
                                                if (new_latest_value != Last_per_value) {
                                                    mOperand = Last_per_value + new_latest_value;
                                                } else {
                                                    mOperand = new_latest_value;
                                                    Last_per_value_extra = new_latest_value;
                                                    persontage_value = new_latest_value;
                                                    PerResult = new_latest_value;
                                                }
                                            } else if (old_operator.equals("+") && new_operator.equals("=")
                                                    && Last_per_value == new_latest_value) {
                                                mOperand = new_latest_value + Last_per_value;
                                            } else {
                                                mOperand = flag_only_add_per_value + new_latest_value;
                                            }
                                        } else if (after_check_operator.equals("=") && new_latest_old_operator.equals("=")
                                                && new_latest_new_operator.equals("=") && old_operator.equals("+")
                                                && new_operator.equals("=")) {
                                            // Both halves of this test are the same condition. It
                                            // only checks that Add_PreResult is nonzero.
                                            if (Add_PreResult != 0.0 && Add_PreResult != 0.0) {
                                                if (PerExtra_Operator_Flag == 1) {
                                                    if (Sub_PreResult == 0.0) {
                                                        if (Fast_add_equal_to_value != 0.0) {
                                                            mOperand = new_latest_value + Fast_add_equal_to_value;
                                                            Fast_add_equal_to_value = new_latest_value;
                                                            Add_PreResult = new_latest_value;
                                                        } else if (!flag_add) {
                                                            mOperand = Extra_Extra_Add_Presontage_Result + Extra_Add_Presontage_Result;
                                                        } else {
                                                            flag_add = false;
                                                            first_oldest_value = new_latest_value;
                                                        }
                                                    } else {
                                                        mOperand = new_latest_value + Extra_Add_Presontage_Result;
                                                        Extra_Extra_Sub_Presontage_Result = new_latest_value;
                                                    }
                                                } else if (new_mOperand_subtration != 0.0) {
                                                    mOperand = new_latest_value + new_mOperand_subtration;
                                                    // Add_PreResult becomes the difference between the
                                                    // new result and its old value. This is the
                                                    // increment that the next repeated "=" applies.
                                                    Add_PreResult = mOperand - Add_PreResult;
                                                    new_mOperand_subtration = new_latest_value;
                                                } else {
                                                    if (flag_add) {
                                                        main_mWaitingOperand = new_latest_value;
                                                    } else {
                                                        mOperand = new_latest_value + Add_PreResult;
                                                    }
                                                    Add_PreResult = mOperand - Add_PreResult;
                                                }
                                            } else {
                                                if (PerExtra_Operator_Flag == 1) {
                                                    if (!flag_add) {
                                                        mOperand = Extra_Add_Presontage_Result + new_latest_value;
                                                    } else {
                                                        flag_add = false;
                                                    }
                                                } else if (second_oldest_value != 0.0) {
                                                    mOperand = second_oldest_value + Last_per_value;
                                                    // Logs the fallback operand at error level under the
                                                    // tag "second_oldest_value".
                                                    Log.e("second_oldest_value", "~*~IF~*~" + second_oldest_value);
                                                } else if (flag_add) {
                                                    flag_add = false;
                                                } else if (persontage_value != 0.0) {
                                                    if (PerResult != 0.0) {
                                                        mOperand = PerResult + Last_per_value;
                                                    } else {
                                                        mOperand = persontage_value + Last_per_value;
                                                    }
                                                } else if (Pre_multiply_value != 0.0) {
                                                    mOperand = Pre_multiply_value + Last_per_value;
                                                } else {
                                                    mOperand = PerResult + Last_per_value;
                                                }
                                                Add_PreResult = Last_per_value;
                                                after_equalto_flag_sub = 1;
                                                operatorFlag = 1;
                                            }
                                            mGT = mOperand;
                                        } else {
                                            // This requires that at least two kinds of arithmetic
                                            // key were used since AC, or that plus was used.
                                            // Otherwise the step is not re-derived from the
                                            // counters.
                                            if ((count_add != 0 || count_sub != 0) && (count_add != 0 || count_mult != 0)
                                                    && (count_add != 0 || count_divide != 0) && (count_sub != 0 || count_mult != 0)) {
                                                // operatorFlag is set again from the operator in
                                                // effect, so the next key takes the matching branch.
                                                if (old_operator.equals("+")) {
                                                    operatorFlag = 1;
                                                } else if (old_operator.equals("-")) {
                                                    operatorFlag = 2;
                                                } else if (old_operator.equals("x")) {
                                                    operatorFlag = 3;
                                                } else if (old_operator.equals("/")) {
                                                    operatorFlag = 4;
                                                }
                                                if (PerExtra_Operator_Flag == 0) {
                                                    if (Add_PreResult == 0.0 && persontage_value != 0.0
                                                            && persontage_value == new_latest_value) {
                                                        mOperand = new_latest_value + Last_per_value;
                                                    } else if (Last_per_value == new_latest_value && after_per_and_mul_value != 0.0) {
                                                        mOperand = new_latest_value + after_per_and_mul_value;
                                                    } else if (old_operator.equals("+") && new_operator.equals("=")
                                                            && new_latest_old_operator.equals("/")
                                                            && new_latest_new_operator.equals("=") && PerResult != 0.0) {
                                                        mOperand = new_latest_value + PerResult;
                                                        mGT = mOperand;
                                                    } else if (Add_PreResult != 0.0) {
                                                        if (old_operator.equals("+") && new_operator.equals("=")
                                                                && new_latest_old_operator.equals("-")
                                                                && main_mWaitingOperator.equals("+")) {
                                                            mOperand = Add_PreResult - old_second_oldest_value;
                                                        } else {
                                                            mOperand = Add_PreResult + new_latest_value;
                                                        }
                                                    } else {
                                                        mOperand = main_mWaitingOperand + new_latest_value;
                                                    }
                                                } else if (Add_PreResult != 0.0) {
                                                    mOperand = Add_PreResult + Last_per_value;
                                                } else if (!Extra_per_divide_flage) {
                                                    if (!flag_add) {
                                                        mOperand = persontage_value + Last_per_value;
                                                    } else {
                                                        // The first comparison is always true, so only the
                                                        // equality of the entry with the waiting operand
                                                        // matters.
                                                        if (new_latest_value == new_latest_value && new_latest_value == new_latest_second_value) {
                                                            mOperand = new_latest_value + persontage_value;
                                                        } else {
                                                            mOperand = new_latest_value;
                                                        }
                                                        flag_add = false;
                                                    }
                                                } else {
                                                    mOperand = new_latest_value + Extra_per_divide_flage_value;
                                                }
                                                Add_PreResult = new_latest_value;
                                                after_equalto_flag_sub = 1;
                                            }

                                            // With no operator flag set and no fast-add value, the
                                            // result is rebuilt from PerResult and the previous
                                            // result.
                                            if (!addition_flag && !subtraction_flag && !multiplication_flag && !divide_flag) {
                                                if (Fast_add_equal_to_value == 0.0) {
                                                    if (third_oldest_value == 0.0) {
                                                        mOperand = PerResult + Last_per_value;
                                                    } else if (!new_latest_old_operator.equals("x")) {
                                                        mOperand = PerResult + Last_per_value;
                                                    } else {
                                                        if (Pre_multiply_value != 0.0) {
                                                            mOperand = new_latest_value + Pre_multiply_value;
                                                        } else {
                                                            mOperand = new_latest_value + Last_per_value;
                                                        }
                                                        multiply_value = Last_per_value;
                                                    }
                                                }
                                            } else if (old_operator.equals("+") && new_operator.equals("=")
                                                    && new_latest_old_operator.equals("x") && new_latest_new_operator.equals("+")
                                                    && persontage_value != 0.0) {
                                                mOperand = new_latest_value + Last_per_value;
                                                mGT = mOperand;
                                            } else if (old_operator.equals("+") && new_operator.equals("=")
                                                    && new_latest_old_operator.equals("+") && new_latest_new_operator.equals("x")
                                                    && persontage_value != 0.0) {
                                                mOperand = new_latest_value + Last_per_value;
                                                mGT = mOperand;
                                            } else if (old_operator.equals("+") && new_operator.equals("=")
                                                    && new_latest_old_operator.equals("/") && new_latest_new_operator.equals("+")
                                                    && persontage_value != 0.0) {
                                                mOperand = new_latest_value + Last_per_value;
                                                mGT = mOperand;
                                            } else {
                                                mOperand = new_latest_value;
                                            }
                                            Add_PreResult = new_latest_value;
                                            after_equalto_flag_sub = 1;
                                        }
                                    } else {
                                        if (!special_persontage_flag_add) {
                                            mOperand = special_persontage_value + mOperand;
                                            first_oldest_value = mOperand;
                                            second_oldest_value = -new_latest_value;
                                        } else {
                                            mOperand = special_persontage_value + new_latest_value;
                                            PerResult = new_latest_value;
                                            special_persontage_value = new_latest_value;
                                        }
                                        special_persontage_flag_add = true;
                                    }
                                } else if (old_operator.equals("-")) {
                                    if (new_operator.equals("Check")) {
                                        after_check_new_latest_value = new_latest_value;
                                    }
                                    if (!special_persontage_flag) {
                                        // after_equalto_flag_sub marks the kind of the last
                                        // operation for the branches under operatorFlag below. The
                                        // codes are 1 after a repeat-add rebuild, 2 for minus, 3
                                        // for times and 4 for divide.
                                        after_equalto_flag_sub = 2;
                                        operatorFlag = 2;
                                        if (old_operator.equals("-") && new_operator.equals("=")
                                                && after_check_operator.equals("=")
                                                && new_latest_old_operator.equals("/")
                                                && new_latest_new_operator.equals("-")) {
                                            if (persontage_value != 0.0 && Last_per_value != 0.0) {
                                                if (Last_per_value != new_latest_value) {
                                                    mOperand = Last_per_value - new_latest_value;
                                                } else {
                                                    // When the previous result equals the entry, the
                                                    // difference would be zero. The negated entry is
                                                    // shown instead.
                                                    mOperand = -new_latest_value;
                                                }
                                            } else if (mOperand != 0.0) {
                                                mOperand = -mOperand;
                                            } else {
                                                mOperand = -new_latest_value;
                                            }
                                            operatorFlag = 2;
                                            mGT = mOperand;
                                        } else if (old_operator.equals("-") && new_operator.equals("=")
                                                && after_check_operator.equals("=")
                                                && new_latest_new_operator.equals("x")) {
                                            if (count_mult < 2) {
                                                mOperand = main_mWaitingOperand - persontage_value;
                                            } else if (persontage_value != new_latest_value) {
                                                mOperand = persontage_value - new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_latest_value;
                                            }
                                            mGT = mOperand;
                                            PerExtra_Operator_Flag = 2;
                                        } else if (Extra_new_mOperand_subtration != 0.0) {
                                            // The difference is negated, so the result reads as
                                            // the stored subtrahend minus the previous result.
                                            mOperand = -(Last_per_value - Extra_new_mOperand_subtration);
                                            new_mOperand_subtration = Last_per_value;
                                        } else if (Last_per_value == 0.0) {
                                            if (flag_new_latest_new_operator_sub.equals("-")) {
                                                mOperand = flag_only_add_per_value - new_latest_value;
                                            } else if (flag_new_latest_new_operator_add.equals("+")) {
                                                mOperand = flag_only_add_per_value - new_latest_value;
                                            }
                                        } else if (new_mOperand_subtration != 0.0) {
                                            if (!subtraction_flag) {
                                                if (Add_PreResult != 0.0) {
                                                    mOperand = Add_PreResult - Last_per_value;
                                                    new_mOperand_subtration = Last_per_value;
                                                } else if (after_check_operator.equals("=") && new_latest_old_operator.equals("=")
                                                        && new_latest_new_operator.equals("=")
                                                        && old_operator.equals("-") && new_operator.equals("=")) {
                                                    if (second_oldest_value != 0.0) {
                                                        mOperand = second_oldest_value - Last_per_value;
                                                    } else {
                                                        mOperand = PerResult - new_latest_value;
                                                    }
                                                    Add_PreResult = Last_per_value;
                                                    after_equalto_flag_sub = 1;
                                                } else if (after_equalto_flag_sub != 1) {
                                                    if (new_latest_old_operator.equals("+")) {
                                                        mOperand = -(new_latest_value - PerResult);
                                                    } else if (old_operator.equals("-") && new_latest_old_operator.equals("-")) {
                                                        mOperand = main_mWaitingOperand - new_latest_value;
                                                    } else {
                                                        mOperand = old_second_oldest_value;
                                                    }
                                                } else if (new_mOperand_addtion != 0.0) {
                                                    mOperand = new_latest_value - new_mOperand_subtration;
                                                } else {
                                                    mOperand = new_latest_value - Add_PreResult;
                                                    Add_PreResult = mOperand - Add_PreResult;
                                                }
                                            } else if (flag_new_latest_new_operator_sub.equals("-")
                                                    && new_latest_value == new_latest_second_value
                                                    && new_latest_value == persontage_value) {
                                                mOperand = Last_per_value - new_latest_value;
                                                new_mOperand_subtration = persontage_value;
                                            } else if (main_mWaitingOperator.equals("-") && persontage_value != 0.0) {
                                                if (first_oldest_value != 0.0) {
                                                    mOperand = first_oldest_value - new_latest_value;
                                                } else if (second_oldest_value != 0.0 && first_oldest_value == 0.0) {
                                                    if (second_oldest_value != new_latest_value) {
                                                        mOperand = second_oldest_value - new_latest_value;
                                                    } else {
                                                        mOperand = persontage_value - new_latest_value;
                                                    }
                                                    new_mOperand_subtration = new_latest_value;
                                                } else {
                                                    mOperand = new_latest_value;
                                                }
                                            } else {
                                                if (old_operator.equals("-") && new_operator.equals("=")
                                                        && !new_latest_new_operator.equals("=")) {
                                                    new_mOperand_subtration = 0.0;
                                                }
                                                if (new_mOperand_subtration != 0.0) {
                                                    if (second_oldest_value != 0.0) {
                                                        new_mOperand_subtration = second_oldest_value;
                                                    }
                                                    mOperand = new_mOperand_subtration - new_latest_value;
                                                    new_mOperand_subtration = new_latest_value;
                                                } else {
                                                    // When no subtrahend is stored, the entry is treated
                                                    // as subtracted from zero.
                                                    mOperand = -new_latest_value;
                                                }
                                            }
                                        } else if (!addition_flag && !subtraction_flag && !multiplication_flag && !divide_flag) {
                                            if (PerResult != 0.0) {
                                                if (third_oldest_value == 0.0) {
                                                    if (old_operator.equals("-") && new_latest_new_operator.equals("-")
                                                            && new_operator.equals("=")) {
                                                        mOperand = -Last_per_value;
                                                    } else {
                                                        mOperand = PerResult - Last_per_value;
                                                    }
                                                    PerResult = Last_per_value;
                                                } else if (!new_latest_old_operator.equals("x")) {
                                                    mOperand = third_oldest_value - Last_per_value;
                                                } else {
                                                    mOperand = third_oldest_value - Last_per_value;
                                                    multiply_value = Last_per_value;
                                                }
                                            } else if (Add_PreResult != 0.0) {
                                                if (Sub_Presontage_Result != Add_PreResult) {
                                                    mOperand = Add_PreResult - new_latest_value;
                                                    Sub_Presontage_Result = mOperand;
                                                } else {
                                                    mOperand = Add_PreResult - new_latest_value;
                                                    Sub_Presontage_Result = new_latest_value;
                                                }
                                            } else if (PerExtra_Operator_Flag != 2) {
                                                if (PerResult == 0.0 && persontage_value != 0.0) {
                                                    mOperand = Last_per_value - new_latest_value;
                                                } else if (PerResult != 0.0) {
                                                    mOperand = PerResult - Last_per_value;
                                                } else {
                                                    mOperand = third_oldest_value - Last_per_value;
                                                }
                                            } else if (persontage_value != 0.0) {
                                                if (!Extra_per_divide_flage) {
                                                    if (new_latest_value != persontage_value) {
                                                        if (!flag_sub_sub_value) {
                                                            mOperand = persontage_value - new_latest_value;
                                                        } else {
                                                            // flag_sub_sub_value makes this branch act once. It
                                                            // is cleared here, so the next key takes the branch
                                                            // above it.
                                                            mOperand = -new_latest_value;
                                                            persontage_value = new_latest_value;
                                                            flag_sub_sub_value = false;
                                                        }
                                                    } else {
                                                        mOperand = -(new_latest_value - flag_only_add_per_value);
                                                    }
                                                    after_equalto_flag_sub = 1;
                                                    Sub_PreResult = new_latest_value;
                                                } else {
                                                    mOperand = Extra_per_divide_flage_value - new_latest_value;
                                                    after_equalto_flag_sub = 1;
                                                    Sub_PreResult = new_latest_value;
                                                }
                                            }
                                        } else if (!new_latest_old_operator.equals("-")) {
                                            if (old_operator.equals("-") && new_operator.equals("=")
                                                    && new_latest_old_operator.equals("x")) {
                                                if (new_latest_value != Last_per_value) {
                                                    mOperand = Last_per_value - new_latest_value;
                                                } else if (old_second_oldest_value_extra != 0.0) {
                                                    mOperand = old_second_oldest_value_extra - new_latest_value;
                                                    PerResult = new_latest_value;
                                                } else if (Last_per_value != new_latest_value) {
                                                    mOperand = Last_per_value - new_latest_value;
                                                } else {
                                                    mOperand = -new_latest_value;
                                                    Extra_Add_Presontage_Result = mOperand;
                                                }
                                                old_second_oldest_value_extra = new_latest_value;
                                                operatorFlag = 2;
                                                mGT = mOperand;
                                            } else if (old_operator.equals("-") && new_operator.equals("=")
                                                    && main_mWaitingOperator.equals("-") && first_oldest_value != 0.0) {
                                                mOperand = first_oldest_value - new_latest_value;
                                                persontage_value = new_latest_value;
                                                PerResult = Last_per_value;
                                                mGT = mOperand;
                                            } else if (PerResult != 0.0) {
                                                if (new_latest_value == Last_per_value && second_oldest_value == new_latest_value
                                                        && old_operator.equals("-") && new_operator.equals("=")
                                                        && new_latest_old_operator.equals("+")) {
                                                    mOperand = -new_latest_value;
                                                    mGT = mOperand;
                                                } else {
                                                    if (PerResult_extra == 0.0) {
                                                        if (new_latest_old_operator.equals("+") && old_operator.equals("-")
                                                                && new_operator.equals("=")) {
                                                            mOperand = -new_latest_value;
                                                            Add_PreResult = mOperand;
                                                        } else {
                                                            mOperand = PerResult - new_latest_value;
                                                        }
                                                        main_mWaitingOperator = "-";
                                                    } else if (Extra_Add_Presontage_Result != 0.0) {
                                                        if (!flag_sub) {
                                                            mOperand = Extra_Add_Presontage_Result - new_latest_value;
                                                        } else {
                                                            mOperand = -(Extra_Add_Presontage_Result + new_latest_value);
                                                            flag_sub = false;
                                                        }
                                                    } else {
                                                        mOperand = -PerResult_extra;
                                                        Extra_Add_Presontage_Result = mOperand;
                                                        persontage_value = PerResult_extra;
                                                    }
                                                    PerResult = new_latest_value;
                                                    special_persontage_value = new_latest_value;
                                                }
                                            } else {
                                                if (old_operator.equals("-") && new_operator.equals("=")) {
                                                    if (new_latest_second_value_extra != 0.0 && persontage_value != 0.0
                                                            && Last_per_value != 0.0) {
                                                        mOperand = new_latest_second_value_extra - new_latest_value;
                                                        persontage_value = new_latest_value;
                                                    } else {
                                                        mOperand = -new_latest_value;
                                                    }
                                                } else {
                                                    mOperand = new_latest_value;
                                                }
                                                Extra_Add_Presontage_Result = mOperand;
                                            }
                                        } else if (PerResult == 0.0) {
                                            if (special_persontage_value == 0.0 && old_operator.equals("-")) {
                                                if (new_operator.equals("=") && flag_only_add_per_value == 0.0) {
                                                    special_persontage_value = new_latest_value;
                                                    mOperand = -new_latest_value;
                                                } else {
                                                    mOperand = flag_only_add_per_value - new_latest_value;
                                                    special_persontage_value = persontage_value;
                                                    second_oldest_value = new_latest_value;
                                                }
                                                persontage_value = new_latest_value;
                                            } else {
                                                mOperand = new_latest_value + special_persontage_value;
                                            }
                                        } else if (PerResult_extra != 0.0) {
                                            mOperand = -PerResult_extra;
                                            persontage_value = PerResult_extra;
                                            Extra_Add_Presontage_Result = mOperand;
                                            PerResult = PerResult_extra;
                                        } else {
                                            mOperand = new_latest_value + PerResult;
                                        }
                                    } else {
                                        if (!special_persontage_flag_add) {
                                            mOperand = special_persontage_value - mOperand;
                                        } else {
                                            mOperand = special_persontage_value - new_latest_value;
                                        }
                                        special_persontage_flag_sub = true;
                                        operatorFlag = 2;
                                    }
                                } else if (old_operator.equals("x")) {
                                    // A chained multiplication squares the operand before the
                                    // branches below adjust it.
                                    if (multiplication_flag) {
                                        mOperand = new_latest_value * mOperand;
                                    }
                                    if (new_operator.equals("Check")) {
                                        after_check_new_latest_value = new_latest_value;
                                    }
                                    if (PerExtra_after_equalto) {
                                        mOperand = new_latest_value * main_mWaitingOperand;
                                    }
                                    if (!special_persontage_flag) {
                                        if (old_operator.equals("x") && new_operator.equals("=")) {
                                            after_check_new_latest_flag = false;
                                            // A single percent press since AC takes the branch
                                            // that uses the waiting operand. Any other count uses
                                            // the previous result or third_oldest_value.
                                            if (count_persontage != 1) {
                                                if (Last_per_value != 0.0) {
                                                    if (third_oldest_value != 0.0 && new_latest_second_value == third_oldest_value) {
                                                        if (Last_per_value == new_latest_value && old_operator.equals("x")
                                                                && new_operator.equals("=") && new_latest_new_operator.equals("x")) {
                                                            mOperand = new_latest_value * Last_per_value;
                                                        } else {
                                                            mOperand = new_latest_value * third_oldest_value;
                                                        }
                                                    } else {
                                                        mOperand = new_latest_value * Last_per_value;
                                                    }
                                                    Pre_multiply_value = new_latest_value;
                                                } else if (third_oldest_value != 0.0) {
                                                    mOperand = new_latest_value * third_oldest_value;
                                                    Pre_multiply_value = third_oldest_value;
                                                } else {
                                                    // With no previous result and no stored factor, the
                                                    // entry is squared. For example, 3 x = gives 9.
                                                    mOperand = new_latest_value * new_latest_value;
                                                    Pre_multiply_value = new_latest_value;
                                                }
                                            } else {
                                                if (count_mult != 1) {
                                                    if (main_mWaitingOperator.equals("")) {
                                                        new_latest_second_value_extra = Last_per_value;
                                                    }
                                                    if (new_latest_second_value_extra != 0.0) {
                                                        mOperand = new_latest_value * new_latest_second_value_extra;
                                                        persontage_value = new_latest_second_value_extra;
                                                        flag_sub_sub_value = false;
                                                        flag_add = false;
                                                    } else {
                                                        mOperand = new_latest_value * Last_per_value;
                                                        main_mWaitingOperand = new_latest_value;
                                                    }
                                                    more_multy_operator_flag = true;
                                                } else if (main_mWaitingOperand == 0.0 && persontage_value != 0.0) {
                                                    mOperand = new_latest_value * persontage_value;
                                                } else {
                                                    mOperand = new_latest_value * main_mWaitingOperand;
                                                    persontage_value = main_mWaitingOperand;
                                                    PerResult = main_mWaitingOperand;
                                                }
                                                special_persontage_flag_mul = true;
                                            }
                                        } else {
                                            after_equalto_flag_sub = 3;
                                        }
                                    } else {
                                        // This squares the current operand.
                                        mOperand = mOperand * mOperand;
                                        special_persontage_flag_mul = true;
                                    }
                                } else if (old_operator.equals("/")) {
                                    if (new_operator.equals("Check")) {
                                        after_check_new_latest_value = new_latest_value;
                                    }
                                    if (!special_persontage_flag) {
                                        if (!special_persontage_flag) {
                                            // "/" followed by another key starts from the
                                            // reciprocal of the entry. For example, an entry of 4
                                            // gives 0.25. An entry of zero gives Infinity.
                                            mOperand = 1.0 / new_latest_value;
                                            PerResult = new_latest_value;
                                        }
                                        if (divide_flag) {
                                            mOperand = 1.0 / new_latest_value;
                                        } else if (multiplication_flag) {
                                            mOperand = 1.0 / new_latest_value;
                                        }
                                        // After the first divide and first percent since AC, a
                                        // negative entry divides the stored percent value instead.
                                        if (count_persontage == 1) {
                                            if (count_divide == 1) {
                                                if (af_per_add_operation_value == 0.0 && persontage_value == 0.0) {
                                                    mOperand = 1.0 / new_latest_value;
                                                } else {
                                                    if (new_latest_value >= 0.0) {
                                                        mOperand = 1.0 / new_latest_value;
                                                    } else {
                                                        mOperand = persontage_value / new_latest_value;
                                                    }
                                                    persontage_value = new_latest_value;
                                                }
                                            }
                                        } else if (count_toggle >= 1) {
                                            mOperand = fourth_oldest_value / new_latest_value;
                                        }
                                        after_equalto_flag_sub = 4;
                                    } else {
                                        special_persontage_flag_div = true;
                                        if (count_divide == 1) {
                                            if (persontage_value == new_latest_value && persontage_value != 0.0) {
                                                mOperand = new_latest_value / new_latest_second_value;
                                            } else {
                                                // This divides 100 by special_persontage_value
                                                // twice. For example, with a value of 5 it gives 100
                                                // / 5 / 5 = 4.
                                                mOperand = 100.0 / special_persontage_value / special_persontage_value;
                                            }
                                        } else if (count_divide != 2) {
                                            if (persontage_value != 0.0 && count_divide >= 3) {
                                                mOperand = 1.0 / new_latest_value;
                                            } else {
                                                mOperand = 1.0 / new_latest_value;
                                            }
                                        } else if (persontage_value == 0.0) {
                                            // special_persontage_value is scaled down by 100. For
                                            // example, 25 gives 0.25. The result is also kept in
                                            // extra_mOperand for the multiply in the special
                                            // percent branch.
                                            extra_mOperand = special_persontage_value / 100.0;
                                            mOperand = special_persontage_value / 100.0;
                                        } else if (old_operator.equals("/") && new_operator.equals("=")
                                                && new_latest_old_operator.equals("/") && special_persontage_value != 0.0) {
                                            mOperand = persontage_value / special_persontage_value;
                                            persontage_value = special_persontage_value;
                                        } else {
                                            extra_mOperand = 1.0 / persontage_value;
                                            mOperand = 1.0 / persontage_value;
                                        }
                                    }
                                } else if (new_operator.equals("Check")) {
                                    // A "Check" key loads the value last checked in the activity.
                                    // After "=" it uses the current entry instead and sets the
                                    // recall flag.
                                    after_check_new_latest_value = Lal_MainActivity.last_check_value;
                                    if (old_operator.equals("=")) {
                                        after_check_new_latest_value = new_latest_value;
                                        after_check_new_latest_flag = true;
                                    } else if (old_operator.equals("+")) {
                                        after_check_new_latest_flag = false;
                                    } else if (old_operator.equals("-")) {
                                        after_check_new_latest_flag = false;
                                    } else if (old_operator.equals("x")) {
                                        after_check_new_latest_flag = false;
                                    } else if (old_operator.equals("/")) {
                                        after_check_new_latest_flag = false;
                                    }
                                } else if (old_operator.equals("%") && new_operator.equals("=")) {
                                    // Percent followed by "=" uses the operator that the percent
                                    // was tied to. Plus adds the previous result and minus
                                    // subtracts it from the entry.
                                    if (flag_new_latest_new_operator_add.equals("+")) {
                                        mOperand = Last_per_value + new_latest_value;
                                        operatorFlag = 1;
                                        PerResult = Last_per_value;
                                    } else if (flag_new_latest_new_operator_sub.equals("-")) {
                                        mOperand = new_latest_value - Last_per_value;
                                        operatorFlag = 2;
                                        PerResult = Last_per_value;
                                    }
                                }
                            }
                        } else if (old_operator.equals("Check") && new_operator.equals("Check")) {
                            // Two Check keys in a row: operator_value_true and
                            // operator_value_false pass the older operator along. All three
                            // branches below then restore the saved Check value.
                            if (new_latest_old_operator.equals("Check")) {
                                operator_value_true = operator_value_false;
                            } else {
                                operator_value_false = new_latest_old_operator;
                            }
                            if (after_check_operator.equals("+") || after_check_operator.equals("-")
                                    || after_check_operator.equals("x") || after_check_operator.equals("/")) {
                                mOperand = after_check_new_latest_value;
                                new_latest_value = after_check_new_latest_value;
                            } else if (!after_check_operator.equals("=")) {
                                mOperand = after_check_new_latest_value;
                                new_latest_value = after_check_new_latest_value;
                            } else {
                                mOperand = after_check_new_latest_value;
                                new_latest_value = after_check_new_latest_value;
                            }
                        } else if (old_operator.equals("=") && new_operator.equals("=") && new_latest_new_operator.equals("Check")) {
                            mOperand = after_check_new_latest_value;
                            after_check_new_latest_flag = true;
                        } else if (after_check_new_latest_flag && old_operator.equals("=") && new_operator.equals("=")) {
                            mOperand = after_check_new_latest_value;
                        } else {
                            if (after_check_new_latest_flag && (old_operator.equals("+") || old_operator.equals("-")
                                    || old_operator.equals("x") || old_operator.equals("/"))
                                    && new_operator.equals("=")) {
                                after_check_new_latest_flag = false;
                            }
                            // The sequence "=", "=" after percent keeps the Check recall. Any
                            // other sequence disarms it first.
                            if (!old_operator.equals("=") || !new_operator.equals("=") || !after_check_operator.equals("%")) {
                                after_check_new_latest_flag = false;
                                // When no post-percent operation is pending, the previous operator
                                // is applied between the entry and special_persontage_value. The
                                // last operator is kept in the matching
                                // flag_new_latest_new_operator_* field.
                                if (!aft_per_add_operation_flag) {
                                    if (new_latest_old_operator.equals("x")) {
                                        mOperand = new_latest_value * special_persontage_value;
                                        flag_new_latest_new_operator_mul = new_latest_old_operator;
                                        PerResult = special_persontage_value;
                                    } else if (new_latest_old_operator.equals("/")) {
                                        // The division is skipped when the divisor is zero, and
                                        // the operand then stays the waiting operand.
                                        if (special_persontage_value != 0.0) {
                                            mOperand = new_latest_value / special_persontage_value;
                                        }
                                        flag_new_latest_new_operator_div = new_latest_old_operator;
                                    } else if (new_latest_old_operator.equals("-")) {
                                        mOperand = new_latest_value - special_persontage_value;
                                        flag_new_latest_new_operator_sub = new_latest_old_operator;
                                    } else if (!new_latest_old_operator.equals("+")) {
                                        if (!new_latest_old_operator.equals("=")) {
                                            if (old_operator.equals("+") && new_operator.equals("+")
                                                    && main_mWaitingOperator.equals("+") && persontage_value != 0.0) {
                                                mOperand = new_latest_value + persontage_value;
                                            } else if (old_operator.equals("-") && new_operator.equals("-")
                                                    && main_mWaitingOperator.equals("-") && persontage_value != 0.0) {
                                                mOperand = persontage_value - new_latest_value;
                                            } else if (old_operator.equals("/") && new_operator.equals("/")
                                                    && main_mWaitingOperator.equals("/") && persontage_value != 0.0) {
                                                mOperand = persontage_value / new_latest_value;
                                            } else if (old_operator.equals("x") && new_operator.equals("x")
                                                    && main_mWaitingOperator.equals("x") && persontage_value != 0.0) {
                                                mOperand = persontage_value * new_latest_value;
                                            } else {
                                                persontage_value = 0.0;
                                                flag_sub_sub_value = true;
                                            }
                                        } else if (!flag_new_latest_new_operator_add.equals("+")) {
                                            if (flag_new_latest_new_operator_sub.equals("-")) {
                                                flag_new_latest_new_operator_add = "";
                                                flag_new_latest_new_operator_mul = "";
                                                flag_new_latest_new_operator_div = "";
                                            } else if (flag_new_latest_new_operator_mul.equals("x")) {
                                                mOperand = new_latest_value * special_persontage_value;
                                                flag_new_latest_new_operator_add = "";
                                                flag_new_latest_new_operator_sub = "";
                                                flag_new_latest_new_operator_div = "";
                                            } else if (flag_new_latest_new_operator_div.equals("/")) {
                                                flag_new_latest_new_operator_add = "";
                                                flag_new_latest_new_operator_sub = "";
                                                flag_new_latest_new_operator_mul = "";
                                                if (special_persontage_value != 0.0) {
                                                    mOperand = new_latest_value / special_persontage_value;
                                                }
                                            }
                                        }
                                    }
                                } else if (operatorFlag == 1) {
                                    // After a percent step, the saved operand is applied again
                                    // with the recorded operator. For example, with operatorFlag
                                    // 1, value 5 and entry 10 this gives 15.
                                    mOperand = new_latest_value + af_per_add_operation_value;
                                } else if (operatorFlag == 2) {
                                    mOperand = new_latest_value - af_per_add_operation_value;
                                } else if (operatorFlag == 3) {
                                    mOperand = new_latest_value * af_per_add_operation_value;
                                } else if (operatorFlag == 4) {
                                    mOperand = new_latest_value / af_per_add_operation_value;
                                }

                                // The second pass picks the rule for repeated "=" from
                                // operatorFlag, after_equalto_flag_sub and operatorFlagExtra.
                                if (operatorFlag == 1) {
                                    if (after_equalto_flag_sub != 1) {
                                        if (after_equalto_flag_sub == 2) {
                                            if (Sub_PreResult != 0.0) {
                                                mOperand = new_latest_value - Sub_PreResult;
                                            } else if (!main_mWaitingOperator.equals("+")) {
                                                mOperand = new_latest_value - PerResult;
                                                Sub_PreResult = PerResult;
                                            } else {
                                                mOperand = new_latest_value + PerResult;
                                            }
                                        } else if (operatorFlagExtra != 0) {
                                            if (operatorFlagExtra == 1) {
                                                if (after_check_operator.equals("+") && new_latest_old_operator.equals("+")
                                                        && new_latest_new_operator.equals("=")) {
                                                    mOperand = new_latest_value + Last_per_value;
                                                } else if (after_check_operator.equals("=") && new_latest_old_operator.equals("=")
                                                        && new_latest_new_operator.equals("=")) {
                                                    if (new_mOperand_addtion != 0.0 && new_mOperand_addtion != 0.0) {
                                                        mOperand = new_latest_value + new_mOperand_addtion;
                                                    } else {
                                                        mOperand = new_latest_value + Last_per_value;
                                                    }
                                                } else if (after_check_operator.equals(new_latest_old_operator)
                                                        && new_latest_old_operator.equals(new_latest_new_operator)) {
                                                    if (new_mOperand_addtion != 0.0 && new_mOperand_addtion != 0.0) {
                                                        mOperand = new_latest_value + new_mOperand_addtion;
                                                    } else {
                                                        mOperand = new_latest_value + Last_per_value;
                                                    }
                                                } else if (after_check_operator.equals("=") && new_latest_old_operator.equals("+")
                                                        && new_latest_new_operator.equals("=")
                                                        && old_operator.equals("=") && new_operator.equals("=")) {
                                                    mOperand = new_latest_value + new_mOperand_addtion;
                                                    mGT = mOperand;
                                                } else {
                                                    mOperand = new_mOperand_addtion + mOperand;
                                                }
                                            } else if (operatorFlagExtra != 2) {
                                                if (operatorFlagExtra != 3) {
                                                    if (operatorFlagExtra == 4) {
                                                        if (count_add != 0) {
                                                            if (new_mOperand_addtion != 0.0 && new_mOperand_addtion != 0.0
                                                                    && !(new_mOperand_addtion < 1.0)) {
                                                                mOperand = new_latest_second_value + new_latest_value;
                                                            } else {
                                                                if (first_oldest_value != 0.0 && first_oldest_value == old_first_oldest_value) {
                                                                    if (main_mWaitingOperator.equals("/") && old_operator.equals("=")
                                                                            && new_operator.equals("=") && persontage_value != 0.0
                                                                            && Last_per_value != 0.0 && first_oldest_value != 0.0) {
                                                                        mOperand = new_latest_value / first_oldest_value;
                                                                        mGT = mOperand;
                                                                    } else if (main_mWaitingOperator.equals("-") && old_operator.equals("=")
                                                                            && new_operator.equals("=") && persontage_value != 0.0
                                                                            && Last_per_value != 0.0 && first_oldest_value != 0.0) {
                                                                        mOperand = new_latest_value - first_oldest_value;
                                                                        mGT = mOperand;
                                                                    } else {
                                                                        if (PerResult != 0.0 && new_latest_old_operator.equals("%")) {
                                                                            flag_sub_sub_value = true;
                                                                        } else {
                                                                            flag_sub_sub_value = false;
                                                                        }
                                                                        if (!flag_sub_sub_value) {
                                                                            mOperand = first_oldest_value + new_latest_value;
                                                                        } else {
                                                                            mOperand = PerResult + new_latest_value;
                                                                            flag_sub_sub_value = false;
                                                                        }
                                                                        first_oldest_value = PerResult;
                                                                    }
                                                                } else if (PerResult != 0.0) {
                                                                    if (main_mWaitingOperator.equals("+")) {
                                                                        mOperand = PerResult + new_latest_value;
                                                                        first_oldest_value = PerResult;
                                                                    } else if (old_operator.equals("=") && new_latest_old_operator.equals("%")) {
                                                                        mOperand = PerResult + new_latest_value;
                                                                        main_mWaitingOperator = "+";
                                                                    } else {
                                                                        mOperand = new_latest_value - PerResult;
                                                                        first_oldest_value = PerResult;
                                                                    }
                                                                    special_persontage_value = PerResult;
                                                                } else {
                                                                    if (!main_mWaitingOperator.equals("+")) {
                                                                        mOperand = new_latest_value - new_latest_second_value;
                                                                    } else {
                                                                        mOperand = new_latest_second_value + new_latest_value;
                                                                    }
                                                                    PerResult = new_latest_second_value;
                                                                    persontage_value = new_latest_second_value;
                                                                }
                                                                if (aft_per_add_operation_flag) {
                                                                    mOperand = new_latest_value + af_per_add_operation_value;
                                                                    first_oldest_value = af_per_add_operation_value;
                                                                }
                                                            }
                                                        } else {
                                                            mOperand = Last_per_value + new_mOperand_addtion;
                                                        }
                                                    }
                                                } else if (old_operator.equals("+") && new_operator.equals("+")) {
                                                    if (count_add != 0) {
                                                        mOperand = new_latest_value + Last_per_value;
                                                    } else {
                                                        mOperand = Last_per_value + new_mOperand_addtion;
                                                    }
                                                } else if (old_operator.equals("-") && new_operator.equals("-")) {
                                                    if (count_sub != 0) {
                                                        mOperand = Last_per_value - new_latest_value;
                                                        new_mOperand_subtration_extra = new_latest_value;
                                                    } else {
                                                        mOperand = Last_per_value - new_mOperand_subtration;
                                                    }
                                                } else if (old_operator.equals("=") && new_operator.equals("=")
                                                        && after_check_operator.equals("=") && new_latest_new_operator.equals("=")) {
                                                    if (!new_latest_old_operator.equals("-")) {
                                                        mOperand = new_latest_value + PerResult;
                                                        first_oldest_value = PerResult;
                                                    } else {
                                                        mOperand = new_latest_value - new_latest_second_value;
                                                        Multiple_operator_and_last_sign_sub = true;
                                                    }
                                                    mGT = mOperand;
                                                } else if (Multiple_operator_and_last_sign_sub) {
                                                    mOperand = new_latest_value - new_latest_second_value;
                                                }
                                            } else if (count_sub != 0) {
                                                mOperand = Last_per_value - new_latest_value;
                                                new_mOperand_subtration_extra = new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_mOperand_subtration;
                                            }
                                        } else if (old_operator.equals("+") && new_operator.equals("+")) {
                                            if (Last_per_value == 0.0) {
                                                mOperand = new_latest_value + new_latest_second_value;
                                            } else if (persontage_value != 0.0) {
                                                mOperand = new_latest_value + persontage_value;
                                            } else {
                                                mOperand = new_latest_value + Last_per_value;
                                            }
                                            main_mWaitingOperator = "+";
                                            // A plus followed by plus sets operatorFlag to 0 and
                                            // newExtraFlag_operatorFlag to 1. The next key is then
                                            // treated as a fresh chain.
                                            operatorFlag = 0;
                                            newExtraFlag_operatorFlag = 1;
                                        } else if (first_oldest_value == 0.0) {
                                            mOperand = new_latest_value + PerResult;
                                        } else if (Last_per_value != 0.0 && Last_per_value == new_latest_value) {
                                            mOperand = new_latest_value + first_oldest_value;
                                        } else {
                                            mOperand = mWaitingOperand + first_oldest_value;
                                            newExtraFlag_operatorFlag = 0;
                                        }
                                    } else if (after_check_operator.equals("=") && old_operator.equals("=")
                                            && new_operator.equals("=") && new_latest_old_operator.equals("+")
                                            && new_latest_new_operator.equals("=")) {
                                        if (new_mOperand_addtion != first_oldest_value) {
                                            if (new_mOperand_addtion != 0.0) {
                                                mOperand = new_latest_value + new_mOperand_addtion;
                                            } else if (multiply_value != 0.0) {
                                                mOperand = new_latest_value + multiply_value;
                                            } else if (main_mWaitingOperator.equals("+") && Add_PreResult != 0.0) {
                                                mOperand = new_latest_value + Add_PreResult;
                                            } else {
                                                mOperand = new_latest_value + new_latest_value;
                                            }
                                        } else if (new_mOperand_addtion != 0.0) {
                                            mOperand = new_latest_value + new_mOperand_addtion;
                                        } else if (first_oldest_value == 0.0 && Add_PreResult != 0.0) {
                                            mOperand = new_latest_value + Add_PreResult;
                                            Fast_add_equal_to_value = Add_PreResult;
                                        } else {
                                            mOperand = new_latest_value + first_oldest_value;
                                        }
                                        // After_equal_to_addition marks that a repeated-add "="
                                        // has happened. It changes which stored addend the next
                                        // repeat uses.
                                        After_equal_to_addition = true;
                                        mGT = mOperand;
                                    } else if (!After_equal_to_addition) {
                                        mOperand = new_latest_value + Add_PreResult;
                                        Extra_Add_PreResult = mOperand;
                                    } else if (new_mOperand_addtion != 0.0 && new_mOperand_addtion != 0.0) {
                                        if (old_operator.equals("+") && new_operator.equals("+")) {
                                            mOperand = new_latest_value + Last_per_value;
                                        } else {
                                            mOperand = new_latest_value + new_mOperand_addtion;
                                        }
                                    } else if (Add_PreResult != 0.0) {
                                        mOperand = new_latest_value + Add_PreResult;
                                        new_mOperand_subtration = Add_PreResult;
                                        second_oldest_value = Add_PreResult;
                                        Extra_Add_Presontage_Result = new_latest_value;
                                    } else {
                                        mOperand = new_latest_value + old_first_oldest_value;
                                    }
                                } else if (operatorFlag == 2) {
                                    if (after_equalto_flag_sub == 2) {
                                        if (new_mOperand_subtration != 0.0) {
                                            Extra_new_mOperand_subtration = new_mOperand_subtration;
                                            if (!main_mWaitingOperator.equals("+")) {
                                                mOperand = new_latest_value - new_mOperand_subtration;
                                            } else {
                                                mOperand = new_latest_value + new_mOperand_subtration;
                                            }
                                            second_oldest_value = new_mOperand_subtration;
                                        } else {
                                            if (PerExtra_Operator_Flag == 2) {
                                                if (Sub_Presontage_Result != 0.0) {
                                                    if (Add_PreResult != 0.0) {
                                                        if (!Sub_Presontage_Result_flag) {
                                                            mOperand = new_latest_value - Extra_Add_Presontage_Result;
                                                            Sub_Presontage_Result = Extra_Add_Presontage_Result;
                                                        } else {
                                                            mOperand = new_latest_value - Sub_Presontage_Result;
                                                        }
                                                        Extra_Extra_Add_Presontage_Result = new_latest_value - Extra_Add_Presontage_Result;
                                                    }
                                                } else if (Add_PreResult == Last_per_value - persontage_value) {
                                                    if (flag_add && main_mWaitingOperator.equals("+")) {
                                                        mOperand = new_latest_value + persontage_value;
                                                        first_oldest_value = persontage_value;
                                                    } else {
                                                        mOperand = new_latest_value - persontage_value;
                                                    }
                                                } else if (Sub_Presontage_Result_flag) {
                                                    mOperand = new_latest_value - Sub_Presontage_Result;
                                                } else if (PerResult == 0.0) {
                                                    if (!new_latest_old_operator.equals("+") && !main_mWaitingOperator.equals("+")) {
                                                        mOperand = new_latest_value - persontage_value;
                                                        new_latest_second_value_extra = persontage_value;
                                                        flag_sub_sub_value = false;
                                                    } else {
                                                        mOperand = new_latest_value + persontage_value;
                                                    }
                                                } else if (!new_latest_old_operator.equals("+") && !main_mWaitingOperator.equals("+")) {
                                                    mOperand = Last_per_value - PerResult;
                                                    second_oldest_value = PerResult;
                                                    Extra_Add_Presontage_Result = PerResult;
                                                    first_oldest_value = PerResult;
                                                } else {
                                                    mOperand = Last_per_value + PerResult;
                                                }
                                            } else if (PerExtra_Operator_Flag != 1) {
                                                if (old_second_oldest_value != 0.0) {
                                                    if (special_persontage_value != 0.0 && new_latest_old_operator.equals("-")
                                                            && flag_only_add_per_value != 0.0) {
                                                        mOperand = new_latest_value - special_persontage_value;
                                                        old_second_oldest_value = special_persontage_value;
                                                    } else {
                                                        mOperand = new_latest_value - old_second_oldest_value;
                                                    }
                                                } else if (old_second_oldest_value_extra != 0.0) {
                                                    mOperand = new_latest_value - old_second_oldest_value_extra;
                                                    old_second_oldest_value_extra = 0.0;
                                                } else {
                                                    mOperand = new_latest_value - persontage_value;
                                                    PerResult = persontage_value;
                                                    Extra_Add_Presontage_Result = persontage_value;
                                                    first_oldest_value = persontage_value;
                                                }
                                            } else {
                                                if (Extra_Extra_Add_Presontage_Result != 0.0) {
                                                    if (Extra_Extra_Sub_Presontage_Result == 0.0) {
                                                        mOperand = new_latest_value + Extra_Extra_Add_Presontage_Result;
                                                    } else {
                                                        mOperand = new_latest_value + Extra_Extra_Sub_Presontage_Result;
                                                    }
                                                    Extra_Add_Presontage_Result = Extra_Extra_Add_Presontage_Result;
                                                    if (Extra_Extra_Add_Presontage_Result != Extra_Add_Presontage_Result) {
                                                        mOperand = new_latest_value + Extra_Add_Presontage_Result;
                                                    }
                                                } else {
                                                    mOperand = new_latest_value + Extra_Add_Presontage_Result;
                                                    PerResult = mOperand;
                                                    PerResult_extra = mOperand;
                                                    flag_sub = true;
                                                }
                                                Sub_PreResult = mOperand;
                                            }
                                            // A value saved by Check overrides the computed
                                            // result.
                                            if (after_check_new_latest_value != 0.0) {
                                                mOperand = after_check_new_latest_value;
                                            }
                                            // A zero result is shown as the negated entry. This
                                            // can also hide a result that really is zero.
                                            if (mOperand == 0.0) {
                                                mOperand = -new_latest_value;
                                            }
                                        }
                                    } else if (operatorFlagExtra != 0) {
                                        if (operatorFlagExtra != 1) {
                                            if (operatorFlagExtra != 2) {
                                                if (operatorFlagExtra == 3) {
                                                    if (new_latest_old_operator.equals("-") && new_latest_new_operator.equals("=")
                                                            && after_check_operator.equals("=")
                                                            && old_operator.equals("=") && new_operator.equals("=")) {
                                                        if (new_mOperand_subtration_extra != 0.0) {
                                                            mOperand = new_latest_value - new_mOperand_subtration_extra;
                                                        } else {
                                                            mOperand = new_latest_value - new_mOperand_subtration;
                                                        }
                                                        mGT = mOperand;
                                                    } else if (new_mOperand_subtration_extra != 0.0) {
                                                        mOperand = new_latest_value - new_mOperand_subtration_extra;
                                                    } else if (!main_mWaitingOperator.equals("+")) {
                                                        mOperand = new_latest_value - new_mOperand_subtration;
                                                        special_persontage_value = new_mOperand_subtration;
                                                    } else {
                                                        mOperand = new_latest_value + new_mOperand_subtration;
                                                    }
                                                } else if (operatorFlagExtra == 4) {
                                                    if (count_add != 0) {
                                                        if (after_check_operator.equals("=") && old_operator.equals("=")
                                                                && new_operator.equals("=")
                                                                && main_mWaitingOperator.equals("-")
                                                                && new_latest_new_operator.equals("=")) {
                                                            mOperand = new_latest_value - old_second_oldest_value;
                                                            mGT = mOperand;
                                                        } else if (Add_PreResult != 0.0) {
                                                            mOperand = Add_PreResult + new_latest_value;
                                                            operatorFlag = 1;
                                                        } else {
                                                            mOperand = PerResult + new_latest_value;
                                                        }
                                                    } else {
                                                        mOperand = Last_per_value + new_mOperand_addtion;
                                                    }
                                                }
                                            } else if (count_sub != 0) {
                                                mOperand = Last_per_value - old_second_oldest_value;
                                            } else {
                                                mOperand = Last_per_value - new_mOperand_subtration;
                                            }
                                        } else if (operatorFlagExtra_sub == 1) {
                                            if (!new_latest_old_operator.equals("+")) {
                                                if (add_after_not_sub_flag) {
                                                    if (new_mOperand_addtion != 0.0 && new_mOperand_addtion != 0.0) {
                                                        mOperand = Last_per_value + new_mOperand_addtion;
                                                        add_after_not_sub_flag = true;
                                                    } else {
                                                        if (Add_PreResult != 0.0) {
                                                            mOperand = new_latest_value + Add_PreResult;
                                                        } else {
                                                            mOperand = new_latest_value + PerResult;
                                                        }
                                                        add_after_not_sub_flag = true;
                                                    }
                                                }
                                            } else if (new_mOperand_addtion != 0.0 && new_mOperand_addtion != 0.0) {
                                                mOperand = Last_per_value + new_mOperand_addtion;
                                                add_after_not_sub_flag = true;
                                            } else {
                                                if (Add_PreResult != 0.0) {
                                                    mOperand = new_latest_value + Add_PreResult;
                                                } else {
                                                    mOperand = new_latest_value + PerResult;
                                                }
                                                add_after_not_sub_flag = true;
                                            }
                                            if (!new_latest_old_operator.equals("-")) {
                                                if (!add_after_not_sub_flag) {
                                                    if (new_mOperand_subtration != 0.0 && new_mOperand_subtration != 0.0) {
                                                        mOperand = Last_per_value - new_mOperand_subtration;
                                                        special_persontage_value = new_mOperand_subtration;
                                                    } else {
                                                        mOperand = new_latest_value - PerResult;
                                                    }
                                                }
                                            } else if (!add_after_not_sub_flag) {
                                                if (new_mOperand_subtration != 0.0 && new_mOperand_subtration != 0.0) {
                                                    mOperand = Last_per_value - new_mOperand_subtration;
                                                    add_after_not_sub_flag = false;
                                                } else {
                                                    mOperand = new_latest_value - PerResult;
                                                    add_after_not_sub_flag = false;
                                                }
                                            }
                                        } else if (new_mOperand_subtration != 0.0 && new_mOperand_subtration != 0.0) {
                                            mOperand = Last_per_value - new_mOperand_subtration;
                                        } else {
                                            mOperand = new_latest_value - PerResult;
                                        }
                                    } else if (old_operator.equals("-") && new_operator.equals("-")) {
                                        subtraction_flag = true;
                                        // The current result is kept as the subtrahend before
                                        // mOperand is recomputed below.
                                        new_mOperand_subtration = mOperand;
                                        operatorFlag = 0;
                                        newExtraFlag_operatorFlag = 1;
                                        if (Last_per_value != 0.0) {
                                            mOperand = Last_per_value - new_latest_value;
                                            flag_only_add_per_value = 0.0;
                                        } else {
                                            mOperand = new_latest_second_value - new_latest_value;
                                        }
                                    } else if (old_operator.equals("+") && new_operator.equals("+")) {
                                        new_mOperand_addtion = mOperand;
                                        operatorFlag = 0;
                                        newExtraFlag_operatorFlag = 1;
                                    } else if (after_equalto_flag_sub != 1) {
                                        if (count_sub < 2) {
                                            if (!aft_per_add_operation_flag) {
                                                if (main_mWaitingOperand != 0.0) {
                                                    if (!main_mWaitingOperator.equals("+")) {
                                                        mOperand = new_latest_value - main_mWaitingOperand;
                                                        PerResult = persontage_value;
                                                    } else {
                                                        mOperand = new_latest_value + main_mWaitingOperand;
                                                        PerResult = persontage_value;
                                                    }
                                                    first_oldest_value = persontage_value;
                                                    if (persontage_value != 0.0) {
                                                        persontage_value = main_mWaitingOperand;
                                                    }
                                                } else if (second_oldest_value != 0.0) {
                                                    mOperand = mWaitingOperand - second_oldest_value;
                                                    special_persontage_value = second_oldest_value;
                                                    special_persontage_flag_add = true;
                                                } else if (PerResult != 0.0) {
                                                    mOperand = Last_per_value - PerResult;
                                                    second_oldest_value = PerResult;
                                                } else {
                                                    mOperand = mWaitingOperand - new_latest_second_value;
                                                    second_oldest_value = new_latest_second_value;
                                                }
                                            } else {
                                                mOperand = new_latest_value - af_per_add_operation_value;
                                            }
                                        } else if (aft_per_add_operation_flag) {
                                            mOperand = new_latest_value - af_per_add_operation_value;
                                            second_oldest_value = af_per_add_operation_value;
                                        } else if (PerResult != 0.0) {
                                            mOperand = new_latest_value - PerResult;
                                            second_oldest_value = PerResult;
                                            Extra_Add_Presontage_Result = PerResult;
                                        } else {
                                            mOperand = new_latest_value - new_latest_second_value;
                                            PerResult = new_latest_second_value;
                                        }
                                        newExtraFlag_operatorFlag = 0;
                                    } else if (new_latest_old_operator.equals("-") && new_latest_new_operator.equals("=")
                                            && after_check_operator.equals("=") && old_operator.equals("=")
                                            && new_operator.equals("=")) {
                                        if (new_mOperand_subtration_extra != 0.0) {
                                            mOperand = new_latest_value - new_mOperand_subtration_extra;
                                        } else if (new_mOperand_subtration != 0.0) {
                                            mOperand = new_latest_value - new_mOperand_subtration;
                                        } else if (Add_Presontage_Result != 0.0) {
                                            mOperand = new_latest_value - Add_Presontage_Result;
                                        } else {
                                            mOperand = new_latest_value - Sub_PreResult;
                                            persontage_value = Sub_PreResult;
                                            Extra_per_divide_flage_value = Sub_PreResult;
                                        }
                                        mGT = mOperand;
                                    } else if (new_mOperand_subtration_extra != 0.0) {
                                        mOperand = new_latest_value - new_mOperand_subtration_extra;
                                    } else if (new_mOperand_subtration != 0.0) {
                                        mOperand = new_latest_value - new_mOperand_subtration;
                                    } else if (Sub_Presontage_Result == 0.0) {
                                        if (Add_Presontage_Result != 0.0) {
                                            mOperand = new_latest_value - Add_Presontage_Result;
                                            Extra_persontage_value = new_latest_value;
                                        } else {
                                            mOperand = new_latest_value - Sub_PreResult;
                                            Extra_persontage_value_sub = new_latest_value;
                                            persontage_value = Sub_PreResult;
                                            flag_sub_sub_value = false;
                                        }
                                    } else {
                                        mOperand = new_latest_value + Sub_Presontage_Result;
                                        Sub_Presontage_Result_flag = true;
                                    }
                                } else if (operatorFlag != 3) {
                                    if (operatorFlag == 4) {
                                        if (old_operator.equals("/") && new_operator.equals("/")) {
                                            divide_flag = true;
                                            if (Last_per_value != 0.0) {
                                                mOperand = Last_per_value / new_latest_value;
                                            } else {
                                                mOperand = new_latest_second_value / new_latest_value;
                                            }
                                        } else if (!addition_flag && !subtraction_flag && !multiplication_flag && !divide_flag) {
                                            if (!aft_per_add_operation_flag) {
                                                // PerResult stays zero when no percent came
                                                // before, and a zero divisor skips the division.
                                                if (PerResult != 0.0) {
                                                    mOperand = new_latest_value / PerResult;
                                                }
                                            } else {
                                                PerResult = af_per_add_operation_value;
                                            }
                                        } else if (count_divide >= 1 && count_equal >= 2) {
                                            if (divide_flag_value != 0.0) {
                                                if (main_mWaitingOperator.equals("x")) {
                                                    mOperand = new_latest_value * divide_flag_value;
                                                }
                                            } else if (new_latest_old_operator.equals("/")) {
                                                if (PerResult != 0.0) {
                                                    mOperand = new_latest_value / PerResult;
                                                } else if (!aft_per_add_operation_flag) {
                                                    mOperand = new_latest_value / persontage_value;
                                                } else {
                                                    mOperand = new_latest_value / af_per_add_operation_value;
                                                    second_oldest_value = af_per_add_operation_value;
                                                    persontage_value = af_per_add_operation_value;
                                                }
                                                div_flag_extra = true;
                                            } else if (!div_flag_extra) {
                                                if (main_mWaitingOperator.equals("+") && persontage_value != 0.0
                                                        && new_latest_value == Last_per_value) {
                                                    mOperand = new_latest_value + persontage_value;
                                                } else if (main_mWaitingOperator.equals("x") && persontage_value != 0.0
                                                        && new_latest_value == Last_per_value) {
                                                    mOperand = persontage_value * new_latest_value;
                                                    divide_flag_value = persontage_value;
                                                } else {
                                                    // This squares the entry and keeps it in
                                                    // divide_flag_value for the next repeat.
                                                    mOperand = new_latest_value * new_latest_value;
                                                    divide_flag_value = new_latest_value;
                                                }
                                            } else if (PerResult == 0.0) {
                                                mOperand = new_latest_value / persontage_value;
                                            } else {
                                                mOperand = new_latest_value / PerResult;
                                            }
                                        }
                                    } else if (old_operator.equals(new_operator)) {
                                        if (PerExtra_Operator_Flag == 1) {
                                            if (!Extra_per_divide_flage) {
                                                if (Add_PreResult != 0.0 && Add_PreResult == Add_Presontage_Result) {
                                                    mOperand = Add_PreResult + new_latest_value;
                                                } else {
                                                    if (Fast_add_equal_to_value == 0.0) {
                                                        mOperand = Last_per_value + persontage_value;
                                                    } else if (Last_per_value != 0.0) {
                                                        mOperand = new_latest_value + Fast_add_equal_to_value;
                                                    } else {
                                                        mOperand = persontage_value + new_latest_value;
                                                    }
                                                    Add_Presontage_Result = mOperand;
                                                }
                                                Extra_Add_Presontage_Result = mOperand;
                                            } else if (Extra_per_sub_flage_value != 0.0) {
                                                mOperand = new_latest_value + Extra_per_sub_flage_value;
                                            } else if (old_operator.equals("+") && new_operator.equals("+")) {
                                                mOperand = Last_per_value + new_latest_value;
                                            } else if (old_operator.equals("-") && new_operator.equals("-")) {
                                                mOperand = new_latest_value - Last_per_value;
                                            } else if (old_operator.equals("x") && new_operator.equals("x")) {
                                                mOperand = Last_per_value * new_latest_value;
                                            } else if (old_operator.equals("/") && new_operator.equals("/")) {
                                                mOperand = Last_per_value / new_latest_value;
                                            } else {
                                                mOperand = new_latest_value + Extra_per_divide_flage_value;
                                            }
                                        } else if (PerExtra_Operator_Flag == 2) {
                                            if (!Extra_per_divide_flage) {
                                                if (Last_per_value != 0.0) {
                                                    mOperand = Last_per_value - new_latest_value;
                                                } else {
                                                    mOperand = persontage_value - new_latest_value;
                                                }
                                            } else {
                                                mOperand = new_latest_value - Extra_per_divide_flage_value;
                                            }
                                        } else if (PerExtra_Operator_Flag == 3) {
                                            if (!Extra_per_divide_flage) {
                                                if (Last_per_value != 0.0) {
                                                    mOperand = Last_per_value * persontage_value;
                                                } else {
                                                    mOperand = persontage_value * new_latest_value;
                                                }
                                            } else if (old_operator.equals("+") && new_operator.equals("+")) {
                                                mOperand = Last_per_value + new_latest_value;
                                            } else if (old_operator.equals("-") && new_operator.equals("-")) {
                                                mOperand = new_latest_value - Last_per_value;
                                            } else if (old_operator.equals("x") && new_operator.equals("x")) {
                                                mOperand = Last_per_value * new_latest_value;
                                            } else if (old_operator.equals("/") && new_operator.equals("/")) {
                                                mOperand = Last_per_value / new_latest_value;
                                            } else if (new_latest_old_operator.equals("+")) {
                                                mOperand = new_latest_value + Extra_per_divide_flage_value;
                                                flag_new_latest_new_operator_add = new_latest_old_operator;
                                            } else if (!flag_new_latest_new_operator_add.equals("+")) {
                                                mOperand = new_latest_value * Extra_per_divide_flage_value;
                                            } else if (!new_latest_old_operator.equals("x") && !main_mWaitingOperator.equals("x")) {
                                                if (new_latest_old_operator.equals("+") || main_mWaitingOperator.equals("+")) {
                                                    mOperand = new_latest_value + Extra_per_divide_flage_value;
                                                }
                                            } else {
                                                mOperand = new_latest_value * Extra_per_divide_flage_value;
                                            }
                                        } else if (PerExtra_Operator_Flag == 4) {
                                            if (!Extra_per_divide_flage) {
                                                if (Last_per_value != 0.0) {
                                                    mOperand = Last_per_value / persontage_value;
                                                } else {
                                                    mOperand = persontage_value / new_latest_value;
                                                }
                                            } else if (old_operator.equals("+") && new_operator.equals("+")) {
                                                mOperand = new_latest_value + Last_per_value;
                                            } else if (old_operator.equals("-") && new_operator.equals("-")) {
                                                mOperand = Last_per_value - new_latest_value;
                                            } else if (old_operator.equals("x") && new_operator.equals("x")) {
                                                mOperand = new_latest_value * Last_per_value;
                                            } else {
                                                mOperand = new_latest_value / Extra_per_divide_flage_value;
                                                first_oldest_value = PerResult;
                                            }
                                        } else if (special_persontage_flag) {
                                            if (special_persontage_flag_add) {
                                                mOperand = persontage_value + new_latest_value;
                                                special_persontage_value = persontage_value;
                                            } else if (special_persontage_flag_sub) {
                                                mOperand = new_latest_value - persontage_value;
                                            } else if (special_persontage_flag_mul) {
                                                if (count_persontage != 1) {
                                                    mOperand = new_latest_value * persontage_value;
                                                } else {
                                                    mOperand = new_latest_value * main_mWaitingOperand;
                                                }
                                            } else if (!special_persontage_flag_div) {
                                                mOperand = persontage_value * persontage_value;
                                                // This squares persontage_value and divides by 100.
                                                // For example, a value of 20 gives 400 / 100 = 4.
                                                mOperand = mOperand / 100.0;
                                            } else if (count_divide == 1) {
                                                // This takes persontage_value percent of the entry.
                                                // For example, with a value of 10 and an entry of 50
                                                // it gives 5.
                                                mOperand = new_latest_value * (persontage_value / 100.0);
                                            } else if (count_divide == 2) {
                                                mOperand = extra_mOperand * new_latest_value;
                                            }
                                        } else if (PerExtra_after_equalto) {
                                            if (PerExtra_Operator_Flag != 0) {
                                                mOperand = new_latest_value * main_mWaitingOperand;
                                            } else {
                                                if (count_persontage == 1) {
                                                    mOperand = new_latest_value * main_mWaitingOperand;
                                                }
                                                mGT = mOperand;
                                            }
                                        } else if (!flag_only_add_per) {
                                            mOperand = Last_per_value;
                                        } else if (flag_only_add_per_add) {
                                            flag_only_add_per_value = persontage_value;
                                            if (!old_operator.equals("x")) {
                                                mOperand = flag_only_add_per_value + new_latest_value;
                                            } else {
                                                mOperand = flag_only_add_per_value * new_latest_value;
                                            }
                                            Add_PreResult = persontage_value;
                                        } else if (flag_only_add_per_sub) {
                                            if (main_mWaitingOperator.equals("+")) {
                                                flag_only_add_per_value = persontage_value;
                                                mOperand = flag_only_add_per_value + new_latest_value;
                                            } else if (main_mWaitingOperator.equals("x") && persontage_value != 0.0) {
                                                mOperand = new_latest_value * persontage_value;
                                            } else if (!main_mWaitingOperator.equals("/")) {
                                                flag_only_add_per_value = persontage_value;
                                                mOperand = new_latest_value - flag_only_add_per_value;
                                            } else {
                                                mOperand = new_latest_value / persontage_value;
                                            }
                                        }
                                    } else if (old_operator.equals("+") && PerExtra_Operator_Flag == 1
                                            && !old_operator.equals(new_operator)) {
                                        if (!new_operator.equals("=")) {
                                            mOperand = subtration_old_value;
                                        } else {
                                            mOperand = Last_per_value + persontage_value;
                                            mGT = mOperand;
                                        }
                                    } else if (old_operator.equals("=") && new_operator.equals("+")) {
                                        // An operator after "=" adds the waiting operand to the
                                        // current value.
                                        mOperand += main_mWaitingOperand;
                                    } else if (old_operator.equals("-") && PerExtra_Operator_Flag == 2
                                            && !old_operator.equals(new_operator)) {
                                        mOperand = subtration_old_value;
                                    } else if (old_operator.equals("x") && PerExtra_Operator_Flag == 3
                                            && !old_operator.equals(new_operator)) {
                                        mOperand = subtration_old_value;
                                    } else if (old_operator.equals("/") && PerExtra_Operator_Flag == 4
                                            && !old_operator.equals(new_operator)) {
                                        mOperand = subtration_old_value;
                                    } else if (old_operator.equals("=") && new_operator.equals("+")
                                            && !old_operator.equals(new_operator)) {
                                        mOperand = Last_per_value + first_oldest_value;
                                    } else {
                                        // Only sequences not handled above reach this point. They
                                        // keep the value and set operatorFlag back to 0.
                                        mGT = mOperand;
                                        operatorFlag = 0;
                                    }
                                } else if (old_operator.equals("x") && new_operator.equals("x")) {
                                    if (Last_per_value != 0.0) {
                                        mOperand = new_latest_value * Last_per_value;
                                    } else {
                                        mOperand = new_latest_value * new_latest_second_value;
                                    }
                                    new_latest_second_value_extra = mOperand;
                                } else if (new_latest_old_operator.equals("x") && new_latest_new_operator.equals("=")) {
                                    if (Pre_multiply_value != 0.0) {
                                        mOperand = new_latest_value * Pre_multiply_value;
                                    } else if (!aft_per_add_operation_flag) {
                                        if (more_multy_operator_flag) {
                                            if (persontage_value != 0.0 && Last_per_value != 0.0 && Last_per_value == new_latest_value) {
                                                if (old_operator.equals("=") && new_operator.equals("=")
                                                        && new_latest_old_operator.equals("x") && new_latest_new_operator.equals("=")) {
                                                    if (new_latest_second_value_extra != 0.0) {
                                                        mOperand = new_latest_value * new_latest_second_value_extra;
                                                        persontage_value = new_latest_second_value_extra;
                                                        Extra_Add_Presontage_Result = new_latest_second_value_extra;
                                                        first_oldest_value = new_latest_second_value_extra;
                                                    } else {
                                                        mOperand = mWaitingOperand * main_mWaitingOperand;
                                                    }
                                                    third_oldest_value = main_mWaitingOperand;
                                                    main_mWaitingOperator = "x";
                                                    special_persontage_value = new_latest_second_value_extra;
                                                    mGT = mOperand;
                                                } else {
                                                    mOperand = persontage_value * new_latest_value;
                                                }
                                            } else {
                                                mOperand = mWaitingOperand * main_mWaitingOperand;
                                            }
                                        } else if (third_oldest_value != 0.0) {
                                            if (old_operator.equals("=") && new_operator.equals("=")
                                                    && new_latest_old_operator.equals("x") && new_latest_new_operator.equals("=")
                                                    && persontage_value != 0.0 && Last_per_value != 0.0) {
                                                if (after_per_and_mul_value != 0.0) {
                                                    persontage_value = after_per_and_mul_value;
                                                }
                                                main_mWaitingOperator = "x";
                                                mOperand = persontage_value * Last_per_value;
                                                new_latest_second_value_extra = persontage_value;
                                                mGT = mOperand;
                                            } else {
                                                mOperand = mWaitingOperand * third_oldest_value;
                                            }
                                        } else if (persontage_value != 0.0) {
                                            if (after_per_and_mul_value == 0.0) {
                                                mOperand = persontage_value * new_latest_value;
                                                special_persontage_value = persontage_value;
                                            } else {
                                                mOperand = after_per_and_mul_value * new_latest_value;
                                                special_persontage_value = after_per_and_mul_value;
                                            }
                                        }
                                    } else {
                                        mOperand = new_latest_value * af_per_add_operation_value;
                                    }
                                } else if (Pre_multiply_value != 0.0) {
                                    if (main_mWaitingOperator.equals("/")) {
                                        mOperand = new_latest_value / Pre_multiply_value;
                                    } else if (!main_mWaitingOperator.equals("+")) {
                                        mOperand = new_latest_value * Pre_multiply_value;
                                        PerResult = Pre_multiply_value;
                                    } else {
                                        mOperand = new_latest_value + Pre_multiply_value;
                                    }
                                } else if (divide_flag && after_per_and_div_value != 0.0) {
                                    if (old_operator.equals("+") && new_operator.equals("+")
                                            && new_latest_old_operator.equals("x") && new_latest_new_operator.equals("+")) {
                                        mOperand = new_latest_value + Last_per_value;
                                        operatorFlag = 1;
                                    } else if (old_operator.equals("+") && new_operator.equals("+")
                                            && new_latest_old_operator.equals("/") && new_latest_new_operator.equals("+")) {
                                        mOperand = new_latest_value + Last_per_value;
                                        operatorFlag = 1;
                                    } else if (old_operator.equals("-") && new_operator.equals("-")
                                            && new_latest_old_operator.equals("/") && new_latest_new_operator.equals("-")) {
                                        mOperand = Last_per_value - new_latest_value;
                                        PerResult_extra = mOperand;
                                    } else if (!flag_new_latest_new_operator_mul.equals("x")) {
                                        if (Last_per_value == 0.0) {
                                            mOperand = after_per_and_div_value / new_latest_value;
                                        } else if (Last_per_value != new_latest_value) {
                                            if (!main_mWaitingOperator.equals("-")) {
                                                mOperand = Last_per_value / new_latest_value;
                                            } else {
                                                mOperand = Last_per_value - new_latest_value;
                                                PerResult_extra = mOperand;
                                            }
                                        } else if (PerResult != 0.0) {
                                            if (!main_mWaitingOperator.equals("x")) {
                                                mOperand = Last_per_value / PerResult;
                                            } else {
                                                mOperand = persontage_value * new_latest_value;
                                            }
                                        } else if (!main_mWaitingOperator.equals("x")) {
                                            mOperand = Last_per_value / new_latest_second_value;
                                            PerResult = new_latest_second_value;
                                        } else {
                                            mOperand = persontage_value * new_latest_value;
                                        }
                                    } else if (old_operator.equals("/") && new_operator.equals("/")) {
                                        mOperand = Last_per_value / new_latest_value;
                                        flag_new_latest_new_operator_div = "/";
                                        flag_new_latest_new_operator_mul = "";
                                    } else if (new_latest_old_operator.equals("/") && old_operator.equals("=")
                                            && new_operator.equals("=")) {
                                        mOperand = new_latest_value / PerResult;
                                        flag_new_latest_new_operator_div = "/";
                                        flag_new_latest_new_operator_mul = "";
                                        main_mWaitingOperator = "/";
                                        mGT = mOperand;
                                    } else {
                                        mOperand = new_latest_value * special_persontage_value;
                                    }
                                } else if (old_operator.equals("/") && new_operator.equals("/")) {
                                    if (persontage_value != 0.0) {
                                        divide_flag = true;
                                        if (Last_per_value != 0.0) {
                                            mOperand = Last_per_value / new_latest_value;
                                        } else {
                                            mOperand = persontage_value / new_latest_value;
                                        }
                                        after_per_and_div_value = new_latest_value;
                                    }
                                } else if (aft_per_add_operation_flag) {
                                    mOperand = new_latest_value * af_per_add_operation_value;
                                } else if (main_mWaitingOperator.equals("+") && old_operator.equals("=") && new_operator.equals("=")) {
                                    if (Add_PreResult != 0.0) {
                                        mOperand = new_latest_value + Add_PreResult;
                                        persontage_value = Add_PreResult;
                                        Add_PreResult = 0.0;
                                    } else if (!new_latest_old_operator.equals("/")) {
                                        mOperand = new_latest_value + persontage_value;
                                        special_persontage_value = persontage_value;
                                        PerResult = persontage_value;
                                        Extra_Add_Presontage_Result = persontage_value;
                                        third_oldest_value = 0.0;
                                    } else {
                                        mOperand = new_latest_value / persontage_value;
                                        main_mWaitingOperator = "/";
                                    }
                                } else if (main_mWaitingOperator.equals("-") && old_operator.equals("-") && new_operator.equals("-")) {
                                    if (Last_per_value == 0.0) {
                                        mOperand = persontage_value - new_latest_value;
                                    } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                        mOperand = persontage_value - new_latest_value;
                                    } else {
                                        mOperand = Last_per_value - new_latest_value;
                                    }
                                } else if (main_mWaitingOperator.equals("+") && old_operator.equals("+") && new_operator.equals("+")) {
                                    if (Last_per_value == 0.0) {
                                        mOperand = persontage_value + new_latest_value;
                                    } else if (persontage_value != 0.0 && new_latest_second_value == persontage_value) {
                                        mOperand = persontage_value + new_latest_value;
                                    } else {
                                        mOperand = Last_per_value + new_latest_value;
                                    }
                                } else if (third_oldest_value == 0.0) {
                                    // A pending division with a stored percent value divides the
                                    // entry by that value. It is also kept as PerResult and
                                    // first_oldest_value for repeats.
                                    if ((main_mWaitingOperator.equals("/") || new_latest_old_operator.equals("/"))
                                            && persontage_value != 0.0) {
                                        mOperand = new_latest_value / persontage_value;
                                        PerResult = persontage_value;
                                        main_mWaitingOperator = "/";
                                        first_oldest_value = persontage_value;
                                    }
                                    if (main_mWaitingOperator.equals("x")) {
                                        if (old_operator.equals("-") && new_operator.equals("-")) {
                                            mOperand = Last_per_value - new_latest_value;
                                            PerResult_extra = mOperand;
                                            flag_only_add_per_value = 0.0;
                                        } else if ((old_operator.equals("+") && new_operator.equals("+"))
                                                || new_latest_old_operator.equals("+")) {
                                            mOperand = Last_per_value + new_latest_value;
                                            main_mWaitingOperator = "+";
                                        } else if (!new_latest_old_operator.equals("/")) {
                                            mOperand = new_latest_value * persontage_value;
                                        } else {
                                            mOperand = new_latest_value / persontage_value;
                                            main_mWaitingOperator = "/";
                                        }
                                    } else if (main_mWaitingOperator.equals("-")) {
                                        if (!new_latest_old_operator.equals("+")) {
                                            if (Last_per_value_extra != 0.0) {
                                                mOperand = new_latest_value + Last_per_value_extra;
                                            } else {
                                                mOperand = new_latest_value + Last_per_value;
                                            }
                                        } else {
                                            mOperand = new_latest_value + Last_per_value;
                                            // The previous result is replaced by the entry. The
                                            // end of this block sets Last_per_value again from
                                            // mGT.
                                            Last_per_value = new_latest_value;
                                        }
                                    }
                                } else if (main_mWaitingOperator.equals("/") && new_operator.equals("=") && persontage_value != 0.0) {
                                    mOperand = new_latest_value / persontage_value;
                                    mGT = mOperand;
                                } else if (main_mWaitingOperator.equals("x") && new_operator.equals("=") && persontage_value != 0.0) {
                                    mOperand = persontage_value * new_latest_value;
                                    mGT = mOperand;
                                } else if (new_latest_old_operator.equals("/") && old_operator.equals("=") && new_operator.equals("=")
                                        && new_latest_new_operator.equals("=") && persontage_value != 0.0
                                        && special_persontage_value != 0.0) {
                                    mOperand = new_latest_value / special_persontage_value;
                                    mGT = mOperand;
                                    extra_new_latest_old_operator = new_latest_old_operator;
                                } else if (extra_new_latest_old_operator.equals("/") && special_persontage_value != 0.0) {
                                    mOperand = new_latest_value / special_persontage_value;
                                } else if (new_latest_second_value_extra != 0.0) {
                                    mOperand = new_latest_value * new_latest_second_value_extra;
                                } else {
                                    mOperand = mWaitingOperand * third_oldest_value;
                                }
                            }
                        }
                        // Every path that reaches here makes the shown operand the grand total.
                        mGT = mOperand;
                        final_latest_value = mOperand;
                    }
                    // Last_per_value takes the grand total, which is the result of this step. Many
                    // branches on the next key use it as "the previous result", so this line must
                    // stay before mGT is reassigned.
                    Last_per_value = mGT;
                    // mGT is then set to the waiting operand. GT therefore recalls the value that
                    // was waiting for the next step, not the total just computed.
                    mGT = mWaitingOperand;
                    // FLAG is set only now. The sequence corrections above therefore start from
                    // the second non-arithmetic key after construction or AC.
                    FLAG = true;
                    // equal_to_flag from the activity is kept as the text "true" or "false". The
                    // branches above compare it with "true" on the next key.
                    new_after_equal_to_flag_value = String.valueOf(Lal_MainActivity.equal_to_flag);
                }
            }
        } catch (Exception e) {
        }
        // Returns the operand, which is the value to display. If an exception was swallowed, it is
        // whatever was assigned last.
        return mOperand;
    }

    /**
     * Applies a pending operator to the current operand treated as a percentage. The pending
     * operator must already be set: a null one throws, the catch prints the stack trace, and
     * PerResult, PerFlag and persontage_value keep their old values.
     */
    public void performWaitingOperationPer(String mWaitingOperator) {
        try {

            if (this.mWaitingOperator.equals("+")) {
                if (!PerFlag) {
                    // Adds a percentage of the waiting operand to itself. For example 200 + 10%
                    // gives 200 + (10 / 100) * 200 = 220. Skipped once PerFlag is set, so a
                    // repeated % press does not compound.
                    this.mOperand = this.mWaitingOperand + (this.mOperand / 100) * (this.mWaitingOperand);


                }
                // The result becomes the waiting operand and the new operator becomes the pending
                // one, so the next operator chains onto the percentage result.
                this.mWaitingOperator = mWaitingOperator;
                this.mWaitingOperand = this.mOperand;
                operationFlag = false;

                // After a "%" check the operand is rebuilt from new_latest_second_value and
                // new_latest_value, for example 50 + (50 * 20) / 100 = 60. Otherwise it is cleared
                // to 0.0 so the next input starts fresh.
                if (after_check_operator.equals("%")) {

                    if (new_latest_second_value != 0.0) {
                        this.mOperand = new_latest_second_value + ((new_latest_second_value * new_latest_value) / 100);

                        flag_only_add_per_value = new_latest_second_value;
                        flag_new_latest_new_operator_add = new_latest_new_operator;
                        flag_only_add_per = true;
                        flag_only_add_per_add = true;

                    } else {
                        this.mOperand = 0.0;
                    }
                } else {
                    this.mOperand = 0.0;
                }
            } else if (this.mWaitingOperator.equals("-")) {

                if (!PerFlag) {
                    // Subtracts a percentage of the waiting operand from itself. For example 200 -
                    // 10% gives 200 - (10 / 100) * 200 = 180.
                    this.mOperand = this.mWaitingOperand - (this.mOperand / 100) * (this.mWaitingOperand);


                }
                this.mWaitingOperator = mWaitingOperator;
                this.mWaitingOperand = this.mOperand;
                operationFlag = false;

                if (after_check_operator.equals("%")) {
                    if (new_latest_second_value != 0.0) {

                        // Same as the "+" branch but subtracting, for example 50 - (50 * 20) / 100
                        // = 40. It sets the sub flag rather than the add flag.
                        this.mOperand = new_latest_second_value - ((new_latest_second_value * new_latest_value) / 100);
                        flag_only_add_per_value = new_latest_second_value;
                        flag_new_latest_new_operator_sub = new_latest_new_operator;
                        flag_only_add_per = true;
                        flag_only_add_per_sub = true;


                    } else {
                        this.mOperand = 0.0;
                    }
                } else {
                    this.mOperand = 0.0;
                }

            } else if (this.mWaitingOperator.equals("MU")) {
                if (!PerFlag) {
                    // Finds the amount that the waiting operand is after removing this percentage.
                    // For example 80 with 20 gives 80 / (100 - 20) * 100 = 100. An operand of 100
                    // divides by zero, which with doubles gives Infinity rather than an exception.
                    this.mOperand = this.mWaitingOperand / (100 - this.mOperand) * 100;


                }
                this.mWaitingOperator = mWaitingOperator;
                this.mWaitingOperand = this.mOperand;


            } else if (this.mWaitingOperator.equals("x")) {
                if (!PerFlag) {


                    // Takes a percentage of the waiting operand, for example 200 x 10% gives 200 *
                    // 0.1 = 20.
                    this.mOperand = this.mWaitingOperand * (this.mOperand / 100);

                    // When the previous operator was not "x", the waiting operand is saved as
                    // main_mWaitingOperand. performWaitingOperation combines with it later when
                    // PerExtra is set.
                    if (old_operator.equals("x")) {
                        new_latest_second_value_extra = this.mOperand;

                    } else {

                        main_mWaitingOperand = this.mWaitingOperand;
                        new_latest_second_value_extra = this.mOperand;
                        flag_sub_sub_value = true;

                    }
                    flag_only_add_per_value = this.mWaitingOperand;
                    mGT = this.mOperand;

                    operatorFlag = 3;
                }
                else {
                    if (PerFlag) {
                        // On a repeated % press, the stored percentage result is applied to the
                        // waiting operand instead of the typed operand.
                        this.mOperand = this.mWaitingOperand * (PerResult / 100);

                        if(count_persontage >=2 && flag_only_add_per && flag_only_add_per_add){

                            flag_only_add_per_value = new_latest_second_value;
                            flag_new_latest_new_operator_add = new_latest_new_operator;
                        }
                        else {
                            if (new_operator.equals("x") && after_check_operator.equals("%")) {

                                third_oldest_value = this.mWaitingOperand;

                            }
                        }

                    }

                }
                operationFlag = false;
                // Marks that a multiplied percentage is pending. performWaitingOperation then
                // combines with main_mWaitingOperator and main_mWaitingOperand instead of the
                // normal chain.
                PerExtra = true;
                PerExtra_after_equalto = true;

            } else if (this.mWaitingOperator.equals("/")) {
                // Division is done only for a non-zero operand. A zero operand leaves mOperand
                // unchanged, but the special percentage fields below are still set.
                if (this.mOperand != 0) {
                    if (!PerFlag) {

                        double temp = this.mOperand;

                        Log.e("mOperand", "True=== " + this.mOperand);
                        if (mOperand == this.mWaitingOperand) {

                            // When the operand equals the waiting operand the result is 100 /
                            // operand, for example 50 gives 2.
                            this.mOperand = 100 / this.mWaitingOperand;
                        } else {
                            if (Last_per_value == 0.0) {

                                // Gives which amount new_latest_value percent of the waiting
                                // operand matches. For example (100 / 25) * 10 = 40. A
                                // new_latest_value of 0.0 gives Infinity.
                                this.mOperand = (100 / new_latest_value) * this.mWaitingOperand;
                            } else {

                                this.mOperand = (100 / new_latest_value) * Last_per_value;


                            }
                        }
                        // The typed operand, not the division result, is kept as the next waiting
                        // operand.
                        this.mWaitingOperand = temp;


                    } else if (PerFlag) {
                        this.mOperand = PerResult / (this.mWaitingOperand / 100);


                    }
                    operationFlag = false;
                }

                special_persontage_flag = true;
                special_persontage_value = this.mWaitingOperand;

            }
            // Whatever branch ran, its result is recorded as the percentage result. Setting
            // PerFlag makes a later % press reuse PerResult instead of recomputing.
            PerResult = this.mOperand;
            PerFlag = true;
            persontage_value = this.mOperand;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Applies the pending operator to the current operand. It uses three paths: a pending
     * percentage (PerExtra), a repeated equals (sameFlag), or plain chaining.
     */
    public void performWaitingOperation() {

        operationFlag = false;
        if (PerExtra) {
            // main_mWaitingOperator is set: the "x" percentage branch runs only after the "x" key,
            // which stores it.
            if (main_mWaitingOperator.equals("+")) {

                this.mOperand = main_mWaitingOperand + this.mOperand;
                // A "+" keeps an existing flag of 2, 3 or 4 and only sets 1 when none of those is
                // set. The earlier operator type survives a following addition.
                if (PerExtra_Operator_Flag == 2) {
                    PerExtra_Operator_Flag = 2;
                } else if (PerExtra_Operator_Flag == 3) {
                    PerExtra_Operator_Flag = 3;
                } else if (PerExtra_Operator_Flag == 4) {
                    PerExtra_Operator_Flag = 4;
                } else {
                    PerExtra_Operator_Flag = 1;
                }


            } else if (main_mWaitingOperator.equals("-")) {
                this.mOperand = main_mWaitingOperand - this.mOperand;
                PerExtra_Operator_Flag = 2;
            } else if (main_mWaitingOperator.equals("x")) {
                this.mOperand = main_mWaitingOperand * this.mOperand;
                PerExtra_Operator_Flag = 3;
            } else if (main_mWaitingOperator.equals("/")) {
                // Division by zero is skipped. The operand is left as typed and the flag is not
                // set.
                if (this.mOperand != 0) {
                    this.mOperand = main_mWaitingOperand / this.mOperand;
                    PerExtra_Operator_Flag = 4;
                }
            }
            subtration_old_value = this.mOperand;
        } else {
            if (sameFlag) {

                // Repeated "=" after addition reapplies the last added amount. Which stored value
                // is used depends on newExtraFlag_operatorFlag.
                if (operatorFlag == 1 && new_operator.equals("=")) {

                    if (old_operator.equals("+") && PerExtra_Operator_Flag == 0) {
                        this.new_mOperand_addtion = this.mOperand;
                        if (newExtraFlag_operatorFlag == 1) {
                            this.mOperand = this.new_mOperand_addtion + mWaitingOperand;
                            operatorFlagExtra = 1;
                            operatorFlagExtra_sub = 0;
                        } else if (newExtraFlag_operatorFlag == 0) {
                            this.mOperand = this.new_mOperand_addtion + old_first_oldest_value;
                            operatorFlagExtra = 3;
                        } else {
                            this.mOperand = this.new_mOperand_addtion + mWaitingOperand;
                            operatorFlagExtra = 1;
                            operatorFlagExtra_sub = 0;
                        }

                    }


                    else if (old_operator.equals("-") && PerExtra_Operator_Flag == 0) {
                        this.new_mOperand_subtration = this.mOperand;
                        if (newExtraFlag_operatorFlag == 1) {
                            this.mOperand = this.new_mOperand_subtration - mWaitingOperand;
                            operatorFlagExtra = 1;
                            operatorFlagExtra_sub = 1;

                        } else if (newExtraFlag_operatorFlag == 0) {
                            this.mOperand = this.new_mOperand_subtration - old_second_oldest_value;
                            operatorFlagExtra = 3;
                        } else {
                            this.mOperand = this.new_mOperand_subtration - mWaitingOperand;
                            operatorFlagExtra = 1;
                            operatorFlagExtra_sub = 1;
                        }

                    } else if (new_mOperand_addtion != 0.0 && new_mOperand_addtion != 0.0) {
                        this.mOperand = new_mOperand_addtion + this.mOperand;


                    } else {

                        if (old_operator.equals("-")) {
                            this.new_mOperand_subtration = this.mOperand;
                            this.mOperand = this.new_mOperand_subtration - mWaitingOperand;
                            operatorFlagExtra = 2;
                        } else {
                            this.mOperand = mWaitingOperand + first_oldest_value;
                            operatorFlagExtra = 4;
                        }
                    }
                } else if (operatorFlag == 2 && new_operator.equals("=")) {

                    if (old_operator.equals("-") && PerExtra_Operator_Flag == 0) {

                        this.new_mOperand_subtration = this.mOperand;
                        // The repeated subtraction result is negated
                        this.mOperand = -(this.new_mOperand_subtration - old_second_oldest_value);

                        operatorFlagExtra = 1;
                        operatorFlagExtra_sub = 1;

                    } else if (new_mOperand_subtration != 0.0 && new_mOperand_subtration != 0.0) {

                        this.mOperand = this.mOperand - new_mOperand_subtration;

                    } else {

                        if (old_operator.equals("+")) {
                            this.mOperand = this.mOperand + mWaitingOperand;
                            operatorFlagExtra = 4;
                        } else if (old_operator.equals("-")) {
                            this.mOperand = this.mOperand - second_oldest_value;
                            operatorFlagExtra = 2;
                        }
                    }

                } else {
                    // After a "Check" operator the operand is replaced by the static value
                    // recorded for it.
                    if (old_operator.equals("Check")) {
                        this.mOperand = after_check_new_latest_value;
                    }
                }

                if (mWaitingOperator.equals("+")) {

                    old_first_oldest_value = this.mOperand;

                    // operatorFlagExtra 1 means the repeated-equals step above already produced
                    // the result. Returning stops the pending "+" from being added a second time.
                    if (operatorFlagExtra == 1) {
                        return;
                    } else if (operatorFlagExtra == 0) {

                        if (third_oldest_value == 0.0) {

                            // Records the amount for later repeated equals. A third_oldest_value
                            // of 0.0 is treated as not set, so the percentage result is used
                            // instead.
                            first_oldest_value = PerResult;
                        } else {

                            first_oldest_value = third_oldest_value;
                        }


                        this.mOperand = mWaitingOperand + this.mOperand;
                        operatorFlag = 1;
                        return;
                    }

                } else if (mWaitingOperator.equals("-")) {

                    old_second_oldest_value = this.mOperand;

                    if (operatorFlagExtra == 1) {
                        return;
                    } else if (operatorFlagExtra == 0) {

                        // The subtrahend is kept so that repeated "=" can subtract it again.
                        second_oldest_value = this.mOperand;
                        this.mOperand = mWaitingOperand - this.mOperand;


                        operatorFlag = 2;
                        return;
                    }


                } else if (mWaitingOperator.equals("x")) {

                    this.mOperand = this.mOperand * mWaitingOperand;
                    // The multiplier is kept for later repeated operations.
                    third_oldest_value = mWaitingOperand;
                    operatorFlag = 3;


                } else if (mWaitingOperator.equals("MU")) {
                    // MU produces no result here. It only raises flags, both locally and in the
                    // shared global class.
                    MUFlag = true;
                    Lal_GlobalClass.MUPressed = true;
                } else if (mWaitingOperator.equals("/")) {
                    if (this.mOperand != 0) {
                        this.mOperand = mWaitingOperand / this.mOperand;
                        operatorFlag = 4;
                        fourth_oldest_value = mWaitingOperand;
                    }
                } else {

                    if (operatorFlag == 1 && PerExtra_Operator_Flag == 0) {
                        if (old_operator.equals("+")
                                ) {
                            if (new_operator.equals("=")) {
                                this.mOperand += first_oldest_value;


                            }
                        }
                    }
                }

            } else {
                // The plain path clears operatorFlag so that a later repeated equals starts
                // without history.
                operatorFlag = 0;
                if (mWaitingOperator.equals("+")) {
                    this.mOperand = this.mWaitingOperand + this.mOperand;
                } else if (mWaitingOperator.equals("-")) {
                    this.mOperand = this.mWaitingOperand - this.mOperand;
                } else if (mWaitingOperator.equals("x")) {
                    this.mOperand = this.mWaitingOperand * this.mOperand;
                } else if (mWaitingOperator.equals("MU")) {
                    MUFlag = true;
                    Lal_GlobalClass.MUPressed = true;
                } else if (mWaitingOperator.equals("/")) {
                    if (this.mOperand != 0) {
                        this.mOperand = this.mWaitingOperand / this.mOperand;
                    }
                }
            }
        }

    }
}
