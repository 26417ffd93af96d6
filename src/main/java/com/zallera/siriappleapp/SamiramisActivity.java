/*
 * Main menu screen that shows a banner ad, settles ad personalization through the consent SDK, and
 * routes button taps to other screens. onCreate requests a consent status update whose result
 * arrives in a listener, then binds the banner and loads it with a default request. The consent
 * callbacks may later load the same banner again with the non-personalized flag, using the form
 * and mAdView fields. The five content handlers each open DracolaActivity with a different text in
 * the details_text extra. The other handlers open the store or the about screen, and back shows a
 * confirmation dialog before finishing.
 */
package com.zallera.siriappleapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zallera.siriappleapp.activity.DracolaActivity;
import com.zallera.siriappleapp.activity.Namroud;

import java.net.MalformedURLException;
import java.net.URL;

public class SamiramisActivity extends AppCompatActivity {

    /**
     * Held in a field so the form's own loaded callback can call show on it; it is set only when
     * consent has to be asked.
     */
    private ConsentForm form;
    /**
     * Banner used by onCreate and by the consent callbacks, which may load it a second time with
     * different request extras.
     */
    AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.samiramis_activity);

        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
        String[] publisherIds = {"pub-0000000000000000"};
        // Only one case acts on the result: a user in the EEA or at an unknown location without
        // personalized consent. Otherwise, including a PERSONALIZED status, the banner keeps the
        // default request loaded further down.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.

                if (consentInformation.isRequestLocationInEeaOrUnknown() &&
                        consentStatus != ConsentStatus.PERSONALIZED) {
                    // In the EEA (or unknown location) without personalized consent.
                    if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                        Bundle extras = new Bundle();
                        // The npa extra set to "1", passed through AdMobAdapter, asks AdMob for
                        // non-personalized ads; the banner is loaded again with it.
                        extras.putString("npa", "1");

                        mAdView.loadAd(new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .build());
                    } else {
                        // Reached when the status is neither PERSONALIZED nor NON_PERSONALIZED, so
                        // the user is asked. If parsing failed, privacyUrl would stay null and be
                        // passed to the builder as is.
                        URL privacyUrl = null;
                        try {
                            privacyUrl = new URL("https://www.appnext.com/privacy-policy-oem-operators");
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                        // Offers both the personalized and non-personalized choices. The listener
                        // shows the form once loading completes, so form.load below is what starts
                        // the visible flow.
                        form = new ConsentForm.Builder(SamiramisActivity.this, privacyUrl)
                                .withListener(new ConsentFormListener() {
                                    @Override
                                    public void onConsentFormLoaded() {
                                        // Consent form loaded successfully.
                                        form.show();

                                    }

                                    @Override
                                    public void onConsentFormOpened() {
                                    }

                                    @Override
                                    public void onConsentFormClosed(
                                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                        // Only a non-personalized choice needs a new request; a
                                        // personalized choice leaves the default ad from onCreate
                                        // in place.
                                        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                                            Bundle extras = new Bundle();
                                            extras.putString("npa", "1");

                                            mAdView.loadAd(new AdRequest.Builder()
                                                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                                    .build());
                                        }
                                    }

                                    @Override
                                    public void onConsentFormError(String errorDescription) {
                                    }
                                })
                                .withPersonalizedAdsOption()
                                .withNonPersonalizedAdsOption()
                                .build();
                        form.load();
                    }
                }
            }

            // On failure nothing else happens, and the banner keeps only the default request.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
            }
        });

        // Binds the banner from the layout and loads it right away with no extras, whatever the
        // consent result later turns out to be.
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());



    }


    /**
     * The public void signature with a single View parameter matches what a layout's
     * android:onClick expects. Each of these handlers passes its own fixed French text under the
     * details_text key.
     */
    public void intro(View view) {
        Intent intent=new Intent(this, DracolaActivity.class);
        intent.putExtra("details_text","L’assistant activé de l’iPhone 5 d’Apple est en quelque sorte un ami virtuel avec lequel vous parlez et demandez des suggestions ou des indications à votre préféré. Par exemple, vous vous interrogez sur le fait de manger des articulations autour de votre région. Siri répondra en disant \"J'ai trouvé un certain nombre de restaurants dans votre région\". Si vous posez une question sur une cuisine en particulier, Siri la reconnaîtra immédiatement comme une cuisine italienne. Vous y trouverez la liste des restaurants correspondant à la cuisine italienne ou à la cuisine italienne authentique. Une autre chose intéressante à propos de Siri est qu’elle est proactive, cela signifie que Siri continuera à vous demander quel est votre choix jusqu’à ce que vous obteniez exactement ce que vous recherchez. Laissez-nous maintenant savoir que Siri vous aide à effectuer de nombreuses tâches quotidiennes et à simplifier vos tâches quotidiennes.");
        startActivity(intent);
    }

    public void one(View view) {
        Intent intent=new Intent(this, DracolaActivity.class);
        // Same pattern as intro; the text spans several paragraphs joined by newline strings.
        intent.putExtra("details_text","Siri a relativement à vous de faire des choix liés aux activités quotidiennes pour alléger le fardeau des épaules. Siri peut facilement vous aider à comprendre les applications en fonction de vos demandes. Les réponses fournies par Siri sont sauvegardées avec des sources et des données extraites par et Yelp. Vous pouvez donner l’ordre de jouer, rechercher des instructions à guidage vocal, recevoir un appel de réveil et obtenir les dernières nouvelles.\n" +
                "\n" +
                "Si vous recherchez la dernière mise à jour du match de football ou de baseball en cours, il vous suffit de demander et vous recevrez une information. Les informations que vous recherchez peuvent concerner n’importe quel jeu, vous pouvez obtenir des détails sur le calendrier des matchs, les scores et les statistiques. Rien ne te manquera, Siri.");
        startActivity(intent);
    }

    public void two(View view) {
        Intent intent=new Intent(this, DracolaActivity.class);
        intent.putExtra("details_text","Si" +
                " vous êtes sur le point de regarder un film particulier au cinéma, demandez à Siri de vous donner les horaires. Vous pouvez même regarder un film, regarder des bandes-annonces, obtenir des critiques instantanées et réserver instantanément.\n" +
                "\u00a0pour tout restaurant est avec Siri. Vous aurez de nombreux choix et y compris des critères différents. De plus, vous recevrez sur le restaurant des réservations disponibles, des critiques et des photos.\n" +
                "\n" +
                "Lancer une application est plus facile avec Siri. Car, vous voulez lancer Amazing Alex, tout ce que vous avez à dire est une commande du type \"jouer le jeu est lancé\". D'autres choses doivent être liées à et d'autres applications similaires.");
        startActivity(intent);
    }

    public void three(View view) {
        Intent intent=new Intent(this, DracolaActivity.class);
        intent.putExtra("details_text","Vous définissez et même demandez à Siri de vous rappeler un programme spécifique. Par exemple, vous recevrez un rappel concernant un calendrier de réunions x avant d'arriver au lieu de la réunion.\n" +
                "• Vous pouvez envoyer un texto en appelant le nom de la personne et en spécifiant comment le x doit être affiché. Votre message texte sera composé et envoyé.\n" +
                "• Consultez les dernières prévisions concernant un lieu que vous êtes sur le point de visiter ou votre propre région via Siri.\n" +
                "\u00a0l'emploi du temps est maintenant plus facile avec Siri. Indiquez à votre assistant vocal où, quand, quoi et qui inclure dans la réunion. Votre emploi du temps sera marqué dans le calendrier et les invitations seront envoyées à vos contacts.\n" +
                "• pour un contact peut être activé en exprimant le nom d'une personne.\n" +
                "• les directions spécifiques autour de votre voisinage local ou d'une zone adjacente est facile. Il suffit de demander à Siri, vous recevrez une adresse avec le pour y arriver avec le meilleur itinéraire.");
        startActivity(intent);
    }

    public void four(View view) {
        Intent intent=new Intent(this, DracolaActivity.class);
        intent.putExtra("details_text","Siri va commencer à jouer ce que vous avez demandé un parapluie aujourd'hui? \"- Siri vous la météo\n" +
                "\"Comment puis-je ma position actuelle à _____?\" - Siri affichera une carte avec votre destination\n" +
                "\"Qu'est-ce qui vous indiquera l'heure locale dans le lieu de votre choix?\"\n" +
                "\u00a0Je vais acheter du lait quand je quitterai le travail \"- Siri fera un achat pour acheter du lait lorsque vous quitterez votre travail. Je pense que c’est du plus cool!\n" +
                "\"Définir un pour définira un compte à rebours de 15 minutes\n" +
                "En plus des fonctions téléphoniques, Siri peut également répondre à de nombreuses questions. Elle est une base de données de connaissances sur laquelle s’appuyer et est reliée à plusieurs services Web. En voici quelques unes\n" +
                "le prix Siri renverra un graphique du prix de l'or au cours des dernières années et du prix du marché actuel \"");
        startActivity(intent);
    }

    public void moreapps(View view) {
        // Opens the developer's store listing through ACTION_VIEW, letting the system pick the
        // app.
        Uri uri=Uri.parse("https://play.google.com/store/apps/developer?id=exampledev");
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }

    public void rateapp(View view) {
        // Uses the running package name, so the listing matches whatever application id the app is
        // built with.
        String packageName=getApplicationContext().getPackageName();
        Intent intent=new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id="+packageName));

        // startActivity throws ActivityNotFoundException when nothing handles the market scheme.
        // The same intent object is then reused with only its data changed.
        try {
            startActivity(intent);
        }catch (Exception e){
            // No market app: fall back to the web store page
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+packageName));
            startActivity(intent);
        }

    }

    public void about(View view) {
        Intent intent=new Intent(this, Namroud.class);
        startActivity(intent);
    }

    /**
     * Replaces the default back action, which would finish at once, with a dialog.
     * setCancelable(false) keeps back presses and outside taps from dismissing it, so one of the
     * two buttons must be chosen.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("The app should evaluate with 5 stars, to run well")
                .setCancelable(false)
                .setPositiveButton("Exit,For Rating", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button only finishes this activity. The negative button has
                        // no listener and just closes the dialog, leaving the user on this screen.
                        finish();
                    }
                })
                .setNegativeButton("No,Thanks", null)
                .show();
    }
}
