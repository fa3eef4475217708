package sellatix.util.view.fv;

/**
 * si occupa di comunicare tra utilImpl e view la balloon e nascondere le balloon
 *  nelle varie scene
 *
 */
public interface IPowerBallon
{
    // dice all'oggetto che sta apsettando le balloon che il compoente ha
    // finito di impostare le variabili addeguate
    void spanLossIsReady();

    // dice all'oggetto che sta apsettando le balloon che il compoente ha
    // finito di impostare le variabili addeguate
    void powerPortIsReady();



}
