/*
 * Keeps a fixed table of Italian fill-in-the-blank grammar questions and hands out subsets of it
 * by difficulty level or by topic number. Both filters walk the static questions table from the
 * first row to the last and compare one text column with the requested number. References to
 * matching rows go into a result array of preset size. Matches beyond that size are dropped, and a
 * short result has its empty tail filled by cycling through the rows already collected. The level
 * filter takes its size from the per-instance levelCounts table, while the topic filter always
 * returns seven rows.
 */
package com.app.grammaritalian;

/**
 * The only per-instance state is levelCounts, which is public and mutable, so a caller that edits
 * a count changes how many rows filterByLevel returns for that level. The questions table is
 * static, so every instance shares one array. Both filters put references to its row arrays into
 * their results rather than copies, so writing into a returned row writes into this shared table
 * and shows up in every later call.
 */
public class QuestionBank {
	// {level, number of questions served for that level}
	public int[][] levelCounts ={{0,41},{1,43},{2,46},{3,45},{4,44},{5,46},{6,45}};

	// Each row: question, four answers (the first is the correct one), level, topic number
	public static String[][] questions={
			{"Ieri ho incontrato Luca.  _____  anni che non lo vedevo.","erano","sono","sono stati","essendo","0","17"},
			{"Prima di iniziare la dieta,   _____  troppa cioccolata.","mangiavo","mangiare","ero","mangiata","0","17"},
			{"Se domani sarai impegnato, ci  _____  io a fare la spesa.","andr\u00f2","andato","andrai","sar\u00f2 andato","0","20"},
			{"Le previsioni del tempo prevedono che questo fine settimana  _____ .","piover\u00e0","pioveva","piovuto","sara piovuto","0","20"},
			{"La prossima riunione  _____  a Febbraio.","sar\u00e0","essere","sono","era","0","20"},
			{" _____ ti piace di pi\u00f9 nella tua classe? Nancy?","chi","cosa","quando","qual","0","22"},
			{"Dobbiamo ordinare tutte le parti _____ alla riparazione","necessarie","necessit\u00e0","necessariamente","necessitate","0","36"},
			{"Il programma sta progredendo pi\u00f9 rapidamente di quanto _____ previsto.","originariamente","originale","origini","originalit\u00e0","0","36"},
			{"La casa non ha pi\u00f9 il fascino che aveva in ______.","precedenza","precedente","precedere","preceduto","0","36"},
			{"Quando usi qualcosa per la prima volta, fai ______ al libretto di istruzioni.","riferimento","riverenza","riferire","guardare","0","36"},
			{"Se telefoni in ufficio ma non mi trovi, per favore ______ un messaggio. ","lascia","lasciare","chiama","chiamato","0","36"},
			{"Ho cambiato idea su di lei. \u00c8 molto pi\u00f9 simpatica di quanto pensassi _________.","inizialmente","iniziare","iniziato","inizio","0","36"},
			{"Ci sono _____ nella stanza?","molte scatole","molte scatola","molto scatole","molti scatole","0","42"},
			{"Ho visto molti ______ giocare nel parco.","bambini","bambino","bambinaio","bambine","0","42"},
			{"Ho tre _____ a casa.","dizionari","dizionario","dizionarie","dizionati","0","42"},
			{"Hai altri _____ da bistecca?","coltelli","coltelle","un coltello","dei coltelli","0","42"},
			{"____ le finestre per favore. Fa caldo qui dentro.","apri","aprivo","aprire","apro","0","49"},
			{"Cerca di _____ gentile con tutti.","essere","fare","sei","esserci","0","49"},
			{"______ pi\u00f9 la televisione. Sei chiuso dentro casa da tutto il giorno!","non guardare","non guarda","non osservato","non guardato","0","49"},
			{"Non perderai peso _____ la pizza tutti i giorni.","mangiando","mangiato","mangianti","mangi","0","53"},
			{"Ogni abilit\u00e0 pu\u00f2 essere migliorata _____ pratica.","facendo","fare","fatto","fai","0","53"},
			{"Non puoi lavorare bene ______ solo 4 ore a notte.","dormendo","dormito","dormire","dormiento","0","53"},
			{"La fisica puoi capirla solo ______.","studiando","studio","studiata","studente","0","53"},
			{"Il caldo si sopporta meglio ______ molta acqua.","bevendo","bevo","bere","si bevendo","0","53"},
			{"______ a casa, ho incontrato Mario e sua moglie.","tornando","torno","tornavo","tornare","0","53"},
			{"Sedeva _______ dai suoi nipoti.","circondato","circondare","circondando","circondo","0","63"},
			{"Questa \u00e8 una scultura molto bella, ______ da un artista locale.","fatta","fatto","fare","facendo","0","63"},
			{"Il palazzo ______ di recente, \u00e8 davvero molto elegante.","costruito","costrutto","costruendo","costruire","0","63"},
			{"\u00c8 sempre bello essere _______.","amati","amato","amare","amando","0","63"},
			{"Ieri sera ho ________ a mia sorella.","telefonato","telefonare","telefono","telefona","0","63"},
			{"La lista di tutti gli studenti  _______  a Luigi per email.","\u00e8 stata spedita","erano spediti","sono stati spediti","spedita","0","87"},
			{"In Messico si ______ dei cibi molto saporiti.","mangiano","mangia","mangio","mangiato","0","87"},
			{"I pacchi _______ in Norvegia.","sono stati inviati","\u00e8 stato inviato","\u00e8 inviati","sono stato inviato","0","87"},
			{"Per favore, non ________ urlare.","fatemi","fate","fare","fatto","0","87"},
			{"La casa \u00e8 _______ dagli operai perfettamente.","stata ristrutturata","stato ristrutturato","ha ristrutturato","hanno ristrutturato","0","87"},
			{"Ho deciso che nessuno _____ uscire.","deve","devono","dovranno","dovere","0","87"},
			{"_____ solo allora che Maria si accorse del pericolo.","\u00e8 stato","stato","c'era stato","era","0","90"},
			{"Samuele parla poco, ma quando lo _____, arriva sempre dritto al punto.","fa","fare","faccia","dice","0","90"},
			{"\u00c8 stato _________ che l'hai incontrata per la prima volta?","in questo ristorante","questo ristorante","di quello ristorante","a quello ristorante","0","90"},
			{"Quante cose hai nello zaino! _______ molto pesante.","deve essere","credo essere","era","potr\u00e0 essere","0","90"},
			{"Ho incontrato Tommaso a scuola ______ ieri!","proprio","quando","esatto","che","0","90"},
			{"Il mio nome _____ Tommaso.","\u00e8","sono","non","erano","1","1"},
			{"Noi _____ studenti.","siamo","\u00e8","sono","non","1","1"},
			{"Tu _____ molto simpatico.","sei","\u00e8","hai","fai","1","1"},
			{"Io _____ Tommaso.","sono","\u00e8","era","eri","1","1"},
			{"Il mio nome _____ Lucy. Ho 24 anni.","E'","Sei","Sono","Essendo","1","1"},
			{"Tu _____ una maestra?","Sei","Fai","E'","Sono","1","1"},
			{"_____ \u00e8 gentile.","Lei","Noi","Tu","Io","1","2"},
			{"A Maria ____ il pesce?","piace","piacciono","piaci","cosa","1","2"},
			{"Questo libro io non lo voglio. Puoi prender__ tu.","Lo","Li","Mi","Ci","1","3"},
			{"Non conosco quell'uomo. Tu _____ conosci?","Lo","Lui","Lui \u00e8","Esso","1","3"},
			{"Loro ____ sono insegnanti.","non","no","nessuno","uno","1","7"},
			{"Io _____ mangio carne.","non","no","non ci","niente","1","7"},
			{"Mio fratello _____ gioca con i videogames.","non","non fa","no","niente","1","7"},
			{"Di solito il tempo \u00e8 bello. _____ molto spesso.","Non piove","Non piovendo","Non piovono","Non piovere","1","7"},
			{"Julie vuole andare al concerto, ma _____ il biglietto.","Non ha","Non \u00e8","Non hai","Non erano","1","7"},
			{"Io bevo il t\u00e8, ma _____ il caff\u00e8.","Non bevo","Non beve","Beve niente","Fa","1","7"},
			{"Lui _____ un dottore?","\u00e8","sono","fa","fanno","1","9"},
			{"Che ore _____ ?","Sono","Fa","E' li","Fanno","1","9"},
			{"_____ sport?","Fai","Sei","\u00c8","Hai","1","9"},
			{"A me piace il caff\u00e8. E a te? A te _____ il caff\u00e8?","Piace","Fa piacere","Sono piacevoli","E' piacevole","1","9"},
			{"Anna sta _____ a tennis.","giocando","gioca","fa","facendo","1","10"},
			{"_____ studiando inglese?","Stai","Sta","Fa","Fanno","1","10"},
			{"Per favore, fate silenzio. Mike _____ adesso. ","Sta lavorando","Lavora","Lavorando","Ha lavorato","1","10"},
			{"Maria \u00e8 molto stanca. _____ andare a casa ora.","Vuole","Vogliono","Volendo","Volere","1","15"},
			{"Mia sorella _____ in Canada.","vive","vivono","vivendo","a vivere","1","19"},
			{"Roberto _____ ogni giorno.","studia","studio","studiando","a studiare","1","19"},
			{"Mio padre ______ spesso la TV.","guarda","guardo","guardando","a guardare","1","19"},
			{"_____ una penna?","Hai","Eri","Essendo","Avendo","1","19"},
			{"Spesso, il fine settimana, _____ fino a tardi.","Dormiamo","Dorme","Dormendo","Dormire","1","19"},
			{"Come va il nuovo lavoro? Ti _____?","Piace","Piacciono","E' piaciuto","Piacere","1","19"},
			{"Mio fratello _____ il pianoforte.","Sa suonare","Sa suona","Sa suonando","Suonare","1","19"},
			{"A me _____ il gelato.","Piace","Piacciono","Sta piacendo","Ha piacendo","1","19"},
			{"Loro _____ in una casa molto grande.","Vivono","Vivendo","Vive","Vivere","1","19"},
			{"Mio fratello _____ in banca.","Lavora","Lavorando","Lavorano","Lavorare","1","19"},
			{"A: Eri triste?  B: Si, lo _____.","ero","sono","erano","triste","1","21"},
			{"_____ ora \u00e8?","Che","Quando","Come","Quante","1","22"},
			{"_____ spesso viaggi?","Quanto","Quando","Quante volte","Cosa","1","22"},
			{"_____ preferisci, t\u00e8 o caff\u00e8?","Cosa","Perch\u00e9","Chi","Dove","1","22"},
			{"La prossima settimana \u00e8 il compleanno di Jason. ______ fargli un regalo.","Abbiamo pensato di","Ha pensato di","Abbiamo pensato","Pensando di","1","27"},
			{"Ciao, io mi chiamo Mike. Tu _____ ti chiami?","Come","Chi","Dove","Cosa","1","33"},
			{"Ci sono _____ nel cesto.","Tre mele","Mela","Alcune mela","Una mela","1","42"},
			{"Questa lettera \u00e8 per te. Non \u00e8 per _____.","Me","Io","Mio","Il mio","1","43"},
			{"_____ silenzio!","Fate","No","Non fare","Non avere","1","49"},
			{"Jill e Kevin sono marito e moglie. _____ sposati dal 1999.","Sono","Erano","Erano stati","Hanno","2","1"},
			{"C' _____ un parco nella tua citt\u00e0?","\u00e8","ho","essi","ha","2","1"},
			{"Cosa _____ questa parola?","Significa","Significano","E'","Ha","2","2"},
			{"A: Puoi prestarmi dei soldi?  B: Mi dispiace, non ___ ho.","ne","alcuni","molti","ancora","2","3"},
			{"Ti piacciono questa scarpe?  _____ ho comprate la scorsa settimana.","Le","Esse","Queste","Il","2","3"},
			{"Questo asciugamano \u00e8 _____ o di Mario?","mio","a me","io","me stesso","2","3"},
			{"Luned\u00ec ho lavorato, ma _____ Domenica.","Non ho lavorato","Ho lavorato","Non ho lavorai","Non lavorare","2","7"},
			{"___ abbiamo tempo per andare alla toilette, il treno sta per partire.","Non","No","Un po\u2019","Uno","2","7"},
			{"Tu _____ la data?","sai","sapendo","a sapere","stanno sapendo","2","9"},
			{"Tu cosa _____ nel tempo libero?","Fai","Sei","Fa","Hai","2","9"},
			{"Tu da dove _____ ?","Vieni","Sei","Viene","E'","2","9"},
			{"Paolo _____ quando \u00e8 squillato il telefono.","stava dormendo","dorm\u00ec","dormendo","dorme","2","10"},
			{"Quando siamo usciti _____ .","Stava piovendo","Piovendo","Stavano piovendo","E' piovuto","2","10"},
			{"_____  alzarmi presto domani.","Devo","Deve","Ho","Hai","2","15"},
			{"Noi ______  a Parigi.","abitavamo","sono abitati","fummo abitati","abitammo","2","17"},
			{"Quando ero piccola, _____ di essere una ballerina.","Sognavo","Sogno","Sognando","Era sognato","2","17"},
			{"Siamo andati ad una festa lo scorso fine settimana, ma Angela _____ .","Non \u00e8 potuta venire","Non pu\u00f2 venire","Non verr\u00e0","Non era venuta","2","18"},
			{"_____ a baseball da quando avevo sei anni.","Gioco","Giocante","Giocando","Stavo giocando","2","19"},
			{"Mike \u00e8 un mio grande amico. Lo _____ da tanto tempo.","Conosco","Conobbi","Conosce","Sto conoscendo","2","19"},
			{"Il notiziario _____ presto.","inizier\u00e0","iniziando","sta iniziante","iniziare","2","20"},
			{"Non bere il caff\u00e8 prima di andare a dormire. _____ bene.","Non dormirai","Non sarai","Non \u00e8","No","2","20"},
			{"Bill _____ in Australia per sei mesi.","E' stato","E'","Ha fatto","Era ","2","21"},
			{"A: Diane \u00e8 gi\u00e0 arrivata?  B: No, non ____ .","E' ancora arrivata","Arriv\u00f2","E' stata arrivata","Era arrivata","2","21"},
			{"_____ formaggio hai comprato?","Quanto","Quanti","Tanto","Ammontare","2","22"},
			{"Hai chiesto alla tua insegnante _____ test?","del","con","di","dal","2","24"},
			{"Il mio amico non ha mai _____ maiale.","mangiato","mangia","mangi\u00f2","mangiare","2","27"},
			{"Io _____ quella donna prima, ma non riesco a ricordare dove.","Ho gi\u00e0 visto","Ero visto","Ha visto","Stavo vedendo","2","27"},
			{"Sono solo le 8 di sera , e Kerry _____ a dormire.","E' gi\u00e0 andata","Gi\u00e0","Sono gi\u00e0 andate","E' gi\u00e0","2","27"},
			{"Ieri _____ Greg.","Ho visto","Era visto","Ho appena visto","Vedo","2","27"},
			{"L'autobus non \u00e8 _____ arrivato.","ancora","gi\u00e0","dopo","nonostante","2","33"},
			{"Io sono  _____ di mio padre.","pi\u00f9 alto","alto","altissimo","il pi\u00f9 alto","2","38"},
			{"Le arance sono _____ rispetto alle banane.","Pi\u00f9 costose","Costose","Le pi\u00f9 costose","Costose come ","2","38"},
			{"Il Nilo \u00e8 il fiume _____ del mondo.","pi\u00f9 lungo","lungo","il pi\u00f9 lungo","lunghissimo","2","38"},
			{"Non mi piacciono i _____.","topi","topo","dei topi","un topo","2","42"},
			{"Sono _____ molto carine. Mi piacciono.","Persone","Personi","Individui","Un Individuo","2","42"},
			{"A: Sa parlare inglese?  B: Si, un _____.","po'","alcuni","pochi","piccolo","2","43"},
			{"Spero _____ presto.","Di rivederti","Di rivedere te","Ti rivedr\u00f2 ","Di rivedendoti","2","43"},
			{"Per favore, _____ il riscaldamento.","spegni","gira","trasforma","finisci","2","49"},
			{"_____ di toccarmi!","Smettila","Smettere","Smettendo","Smette","2","49"},
			{"Questa casa _____ 100 anni fa.","E' stata costruita","Stava costruendo","Ha costruito","Savano costruendo","2","51"},
			{"La bicicletta di Lisa _____ la settimana scorsa.","E' stata rubata","Ha rubato","Stava rubando","Rub\u00f2","2","51"},
			{"Sai _____ il giapponese?","leggere","leggendo","a leggere","capace di ","2","52"},
			{"Il mio sogno  ____ un giocatore di calcio professionista. ","\u00e8 diventare","\u00e8 stato diventare","sar\u00e0 diventare","\u00e8 di diventare","2","52"},
			{"Mi piace _____ i film nel fine settimana.","Guardare","Guardando","Di guardare","Guardato","2","52"},
			{"Lei _____ \u00e8 scottata.","si","le","a lei","tu stesso","2","57"},
			{"Quante lingue _____ in Canada?","Si parlano","Stanno parlando","Hanno parlato","Parla","2","87"},
			{"Ci _____ dei grandi alberi nel parco.","Sono","E'","Era","Essere","3","1"},
			{"Ero spaventata perch\u00e9 fuori ___ molto buio. ","Era","L\u00ec","Quello","Loro","3","1"},
			{"_____ a mia madre.","Assomiglio","Come se","Come","Sebbene","3","2"},
			{"Giovanni guida la macchina _____ suo padre gli ha dato.","che","chi","cosa","questa","3","3"},
			{"Due amici controllarono il computer, ma sfortunatamente _____ pot\u00e8 sistemarlo.","nessuno dei due","qualunque","entrambi","qualcuno","3","3"},
			{"L'insegnante ha _____ nell'occhio.","qualcosa","qualcuno","da qualche parte","in qualche modo","3","3"},
			{"Mio padre non \u00e8 qui. _____ viaggiando ultimamente.","Sta","Va","Vanno","Fa","3","10"},
			{"Cosa _____ quando il telefono ha squillato?","Stavi facendo","Eri facendo","Facendo","Avevi fatto","3","10"},
			{"Noi ____ indossare occhiali protettivi quando visitiamo la fabbrica.","Dobbiamo","Deve","Deve avere","Abbiamo avuto","3","15"},
			{"A Roberto fa male la caviglia. _____ ieri.","Deve essersela slogata","Dovendo essere slogata","Deve essere stata slogata","Deve slogare","3","18"},
			{"Luke non studia abbastanza. _____ studiare di pi\u00f9.","Dovrebbe","Potrebbe di","Deve di","Faccio","3","18"},
			{"_____ stasera, ma passa lo stesso.","Studio","Studiato","Studiante","Studiasse","3","19"},
			{"Da quanto tempo _____ inglese?","studi","studiando","studiare","studiante","3","19"},
			{"Tuo fratello _____ a New York?","Vive","Vivono","Ha","E'","3","19"},
			{"_____ sport quando eri al college?","Hai praticato","Pratichi","Avresti praticato","Stai praticando","3","21"},
			{"Quando ____ in Brasile?","Sei andato","Ebbi andato","Eri andato","Sei","3","21"},
			{"Sto studiando _____.","da due ore","due ore","due ore fa","fino a due ore","3","24"},
			{"Non guidare il motorino _____  casco.","senza","no","meno","per","3","24"},
			{"La bolletta scade _____ fine del mese.","alla","nella","in","per","3","24"},
			{"\u00c8 stato un giorno rilassante. _____ niente.","Non ho fatto","Non faccio","Non fece","Non fare","3","27"},
			{"sabato scorso Anna _____ l'aereo da Los  Angeles a New York.","Ha preso","Prendo","Preso","Ha appena preso","3","27"},
			{"___ in Francia?","Sei mai stato","Stato mai ","Eri stato","Tu mai stato","3","27"},
			{"Ieri ____ e mi sono fatta male alla gamba.","Sono caduta","Cado","Cadendo","Caduta","3","27"},
			{"_____ arriv\u00f2 la barca di soccorso, la nave era gi\u00e0 affondata.","Quando","Al","Prima","In","3","33"},
			{"Scusa, non ho _____ tempo per aiutarti.","abbastanza","qualunque","molti","anche","3","33"},
			{"_____ sei stata quando sei andata a Vancouver l'anno scorso? ","Dove","Cosa","Come","Quando","3","33"},
			{"Nancy _____ la macchina per andare a lavoro.","Di solito non prende","Di solito non prendono","Prende non solitamente","Non solitamente prende","3","36"},
			{"La primavera non \u00e8 _____ come l'autunno.","fresca","pi\u00f9 freschissima","la pi\u00f9 fresca","con fresca","3","38"},
			{"____ sei stato sposato?","Per quanto tempo","Quando","Quanto lontano","Quanti","3","43"},
			{"A me piacevano i film drammatici, ma a mio marito ____ .","No","Si","Non aveva","Non piaceva","3","43"},
			{"Pi\u00f9 fai esercizio,  _____.","pi\u00f9 sei in forma","sarai pi\u00f9 in forma","sei pi\u00f9 in forma","tu sarai pi\u00f9 in forma","3","43"},
			{"A Bill non piacevano i film drammatici. ______ piacevano.","Neanche a me","Anche a me","Neppure","Pure a me","3","43"},
			{"A:_____ un po\u2019 di caff\u00e8?  B: Si, grazie.","Ti andrebbe","Puoi ","Potrei","Mi va","3","43"},
			{"Il test inizier\u00e0 a breve. Per favore _____ i vostri libri.","mettete via","tirate fuori","mettete fuori","mettete sopra","3","49"},
			{"La mia macchina ____ il mese scorso, ma \u00e8 stata trovata dalla polizia ieri.","E' stata rubata","E' rubata","Ha rubato","Rubato","3","51"},
			{"La casa _____ 120 anni fa.","E' stata costruita","Era costruita","Ha costruita","Costruita","3","51"},
			{"La carta ____ dal legno.","Si ricava","Sono ricavate","Ricava","Si \u00e8 ricavata ","3","57"},
			{"Ian inizia a lavorare alle 7:00, quindi ____ alzare alle 6:00.","Si deve","Si deve essere","Non deve","Non ha il dovere","3","57"},
			{"_____ sia stato attento, ho comunque fatto un errore.","Sebbene","Anche","Anche se","Perfino se","3","60"},
			{"_____ sdraiarti e riposare.","Dovresti","Dovrebbe","Dovresti avere","Dovere","3","73"},
			{" _____ la porta per favore? Grazie.","Potrebbe aprire","Apro","Apriamo","Posso aprire","3","73"},
			{"E' un bellissimo film.  ____ andare a vederlo.","Dovresti","Devi","Potresti","Vorresti","3","73"},
			{"_____ andare al cinema stasera?","Ti piacerebbe","Mi piace","Potresti","Potrei","3","73"},
			{"La mattina ____ per arrivare a lavoro.","Impiego 30 minuti","30 minuti impiego","Sono 30 minuti per me","Sono 30 minuti di me","3","82"},
			{"Hai dormito solo 3 ore ieri notte? ____ stanco!","Sarai","Puoi essere","Devi essere","Non dovresti essere","3","90"},
			{"_____ messaggi di ieri per me?","Ci sono","C'\u00e8","Hanno","Erano","4","1"},
			{"Non vedo l'ora di _____ .","Incontrarti","Incontrare","Incontrato","Incontrai","4","2"},
			{"Lui _____ di essere stanco.","Ha detto","Ha raccontato","Ha parlato","Ha riferito","4","2"},
			{"Sono andata al cinema _____ .","Con un mio amico","Con un amico mio","Con mio amico","Amici","4","3"},
			{"La donna ___ entr\u00f2 nella stanza indossava un vestito bellissimo.","Che","Quale","Cosa","Di chi","4","3"},
			{"Vado a dormire perch\u00e9 domani mi _____ alzare presto.","Devo","Avendo","Dovevo","Deve essere","4","15"},
			{"_____ essere pazzo! I maiali non possono volare!","Devi","Dovresti","Senza dubbio","Puoi","4","15"},
			{"Lui \u00e8 gi\u00e0 qui? Lo _____ pi\u00f9 tardi. ","Aspettavo","Aspetto","Aspetta","Aspettai","4","17"},
			{"Mia madre avrebbe voluto _____ l'universit\u00e0.","finire","finito","finisce","da finire","4","18"},
			{"Avevo cos\u00ec fame che _____ fare tre pasti.","avrei potuto","potrei","capace di","non potrei","4","18"},
			{"Mi piace questo villaggio turistico.  _____ qui per sempre.","Potrei restare","Resterebbe","Restassi","Potrei restando","4","18"},
			{"Ho portato un ombrello, cos\u00ec _____ del tempo.","non devi preoccuparti","non serve preoccupare","necessario non preoccuparsi","non serve preoccupazione","4","18"},
			{"Kate non vive a Seattle, ma i suoi genitori ____.   ","Vivono l\u00ec","Vive l\u00ec","Non vivono l\u00ec","Hanno","4","19"},
			{"Ho sentito che Tom andr\u00e0 in vacanza alle Hawaii. _____ andr\u00e0?","Con chi","A chi","Su chi","Per chi","4","22"},
			{"Ho bisogno di un'auto familiare. Quale modello mi _____?","suggerisci di comprare","suggerisci a comprare","suggerisci comprare","suggerendo comprare","4","24"},
			{"Rachel \u00e8 stata in Australia ____ 7 giorni.","Per","Da","In","Su","4","24"},
			{"E' una bella giornata oggi. Ti andrebbe ___ una passaggiata nel parco?","Di fare","Di fare su ","Di ","A ","4","24"},
			{"Preferisco l'estate _____ inverno.","all'","contro","pi\u00f9","del","4","24"},
			{"Cosa _____ dopo il litigio?","\u00e8 successo","fu successo","succedendo","successo","4","27"},
			{"Judy _____ il romanzo per tre ore.","Ha letto","E' stata letta","E' stata","Sta leggendo","4","27"},
			{"Il nuovo design \u00e8 molto _____.","interessante","interessare","interessato","interesse","4","33"},
			{"Ho intenzione di comprare _____ per il nuovo appartamento.","Alcuni mobili","Alcuni mobile","Una mobile","Molti mobile","4","33"},
			{"Pensavo che il film fosse _____ . ","Noioso","Annoiato","Annoiai","Annoiare","4","33"},
			{"Io guardo la TV tutti i giorni. ____ la guardi tu?","Quanto spesso","Quanto lontano","Quanti","Quanto","4","35"},
			{"Questa foto non \u00e8 bella. Questa _____ .","E' migliore","Sono migliore","Migliore","Una migliore","4","38"},
			{"Bob, potresti ____ un favore?","Farmi","Fare a me","Compiermi","Darmi","4","43"},
			{"Per candidarsi a questo lavoro, ________ sia l'inglese che lo Spagnolo.  ","Bisogna conoscere","Potresti conoscere","Puoi conoscere","Devi","4","43"},
			{"Quanto tempo ____ ad attraversare l'Oceano Pacifico in barca?","Ci vuole","E'","E' impiegato","C'\u00e8","4","43"},
			{"Mi dispiace non poterti aiutare. _____ che io possa fare.","Non c'\u00e8 nulla","Non c'\u00e8 nessuno","No c'\u00e8 qualcosa","No qualcosa","4","43"},
			{"A causa della nebbia, potevo vedere la strada _____.","a malapena","non a malapena","non limitato","non appena","4","43"},
			{"_________ indietro. Ha iniziato a nevicare.","Faremmo meglio a tornare","Faremmo meglio tornando","Potremmo tornare","Abbiamo l'obbligo di tornare","4","43"},
			{"L'aspirapolvere si era rotta, ma ora funziona. ____ .","E' stata riparata","La stanno riparando","Ha riparato","Sta riparando","4","51"},
			{"Puoi lasciarla _____, per favore?","parlare","parli","parlando","parl\u00f2","4","52"},
			{"\u00c8 stato brutto da parte tua _____ tuo fratello!","colpire","colpisci","colpendo","per colpire","4","52"},
			{"Non so _____.","dove mi trovo","dove stando","dove trovare io","dove essere io","4","57"},
			{"Giacomo ha detto che oggi _____ male.","si sentiva","sentisse","sentire","sentendo","4","57"},
			{"Viene garantito che il prodotto _____ romper\u00e0.","non si","non sar\u00e0","non essere","non \u00e8","4","57"},
			{"Ho provato a chiamarla ieri, ma _____ .","Non mi ha risposto","Nessuna risposta","Qualche risposta","No risposta","4","57"},
			{"Se non avessi fatto i compiti, la mia insegnante mi _____ rimproverato.","avrebbe","potrebbe","forse","avreste","4","73"},
			{"Francesco _____ una casa se avesse pi\u00f9 soldi.","comprerebbe","deve comprare","comprer\u00e0","dovresti comprare","4","73"},
			{"Sembra che _____ di piovere. ","sia smesso","smise","smettendo","fu fermata","4","77"},
			{"Mi dispiace. Il nostro capo non ha _____.","abbastanza tempo per incontrarti","tempo abbastanza per incontrarti","abbastanza tempo per incontrarsi","abbastanza tempo per incontrare","4","82"},
			{"Sai _____ ?","Lui dov'\u00e8","Dove lui \u00e8","Se lui \u00e8","Cosa \u00e8 lui","4","82"},
			{"Si _____ che in quella casa vivesse un fantasma.","diceva","dicono","hanno detto","ha detto","4","85"},
			{"Ho provato a confortare il bambino _____ era arrabbiato.","che","esso","essi","quale","5","3"},
			{"Si \u00e8 lamentata _____ il giorno.","tutto","con","attraverso","sopra","5","3"},
			{"_____ sia il responsabile di questo incidente, dovr\u00e0 essere punito.","Chiunque","Chi","Di cui","Ovunque","5","3"},
			{"La donna che _____ le sedie \u00e8 mia sorella.","sta sistemando","stando sistemando","sistemo","sistemare","5","10"},
			{"Sto _____ con qualcuno che mi piace.","uscendo","esco","uscire","odiando","5","10"},
			{"Sembrano molto contenti. _____ aver vinto la partita.","Devono ","Dovrebbero ","Non possono ","Hanno il bisogno di ","5","15"},
			{"Daniel _____ una chitarra, ma l'ha venduta quando si \u00e8 trasferito.","Aveva","Usava","Ebbe","Potrebbe avere","5","17"},
			{"Oggi Jake non si sente bene.__________ dal dottore.","Dovrebbe andare","Va","Potrebbe andare","Andrebbe","5","18"},
			{" ______ partecipare all'incontro al posto mio? ","Potresti","Saresti capace","Hai la capacit\u00e0 di","Sei capace","5","18"},
			{"Sei di nuovo in ritardo! _______ alle 8 in punto!","Saresti dovuto arrivare","Dovevi essere arrivato","Saresti potuto arrivare","Non potevi essere arrivato","5","18"},
			{"La verifica di oggi \u00e8 stata molto difficle, ________ di pi\u00f9 ieri sera.","Avrei dovuto studiare","Potrei aver studiato","Dovevo aver studiato","Non avrei dovuto studiare","5","18"},
			{"Ti aiuter\u00e0 quando glielo _____ gentilmente.","chiederai","chiederebbe","chiedendo","chiedere","5","20"},
			{"Se preferisci, _____ la situazione.","spiegher\u00f2","spiegherebbe","spiegare","io spiegassi","5","20"},
			{"L'uomo si _____ a discutere con la polizia.","mise","mettendo","mettere","a mettere","5","21"},
			{"Chi ti _____ a cucinare?","ha insegnato","insegnare","mostra","ha mostrato","5","21"},
			{"______ pensi lui faccia?","Che lavoro","Lavoro","Come lavoro","Circa il suo lavoro","5","22"},
			{"_____ ritorno dal lavoro, scopr\u00ec che la sua casa era stata svaligiata.","Al","In","All'","Alle","5","24"},
			{"Siamo molto occupati _______ della festa di oggi.","Nella preparazione","Preparato","Preparare","Prepara","5","24"},
			{"_____ fuori dal letto ed \u00e8 corsa alla porta.","\u00c8 saltata","Salta","Prende","Saltando","5","27"},
			{"Questo \u00e8 l'ospedale ____ lavora mia zia.","Dove","Chi","Quando","Cosa","5","33"},
			{"_____ tu decida, ti sosterr\u00f2.","Qualunque cosa","Quale","Ciascuna","Come","5","35"},
			{"Era _____ brillante.","assolutamente","assoluto","completo","completato","5","35"},
			{"La nonna di Joshua vive _____ nell'Oregon del Sud.","Da qualche parte","Da qualsiasi parte","Ovunque","Dove","5","35"},
			{"La partita di baseball di ieri sera \u00e8 stata davvero _____ .","Eccitante","Eccitato","Eccitati","Eccitare","5","35"},
			{"Liz nuota _____ di Beth.","Meglio","Bene","Il meglio","Pi\u00f9 meglio","5","38"},
			{"Qual \u00e8 __________________ del mondo?","Il secondo fiume pi\u00f9 lungo","Secondo fiume pi\u00f9 lungo","Pi\u00f9 lungo","Il pi\u00f9 lungo secondo fiume","5","38"},
			{"Quando siamo andati a Puerto Rico il tempo non \u00e8 stato bello. Ha piovuto ______ del tempo.","La maggior parte","Maggiore","Quasi","La maggiore","5","43"},
			{"Il tempo \u00e8 la cosa pi\u00f9 preziosa ________","Di tutte","Che soprattutto","Di tutte le cose","Di niente altro","5","43"},
			{"Il medico ha provato  _____ il paziente, ma ormai era troppo tardi.","a salvare","salva","salvato","salvando","5","52"},
			{"_____ un uomo \u00e8 crudelt\u00e0.","Schiavizzare","Schiavizza","Schiavizzando","Avendo schiavizzato","5","52"},
			{"Ho udito qualcuno _______ nel parco.","Urlare","Urla","Che urlava","Stava urlando","5","52"},
			{"Ho provato ______ , ma non ho potuto.","A chiamarla","Chiamarla","Chiamato","Ad essere chiamata","5","52"},
			{"_____ che tu ottenga il lavoro, ti trasferirai?","Supponendo","Per supporre","Suppone","A supporre","5","53"},
			{"Quando credi _____ arriverai?","che","chi","cosa","che cosa","5","60"},
			{"Avevo davvero fame _____ ho visto cosa c'era per cena! Insetti fritti!","finch\u00e8","durante","da","su","5","60"},
			{"Era una decisione _____ per raccogliere i maggiori benefici.","calcolata","derisa","precisamente","duramente","5","63"},
			{"Nel garage la polizia ha trovato molte macchine ______ .","Rubate","Rubando","Rub\u00f2","Rubo","5","63"},
			{"Se _____ che sarebbe piovuto, avrei portato l'ombrello.","avessi saputo","sapevo","seppi","posso sapere","5","77"},
			{"Se _____ per la scienza, vivremmo ancora nelle caverne.","non fosse stato","non erano","non \u00e8","non sarebbe","5","77"},
			{"Se ______ per il tuo aiuto, non ce l'avrei mai fatta.","Non fosse stato","Non fosse","Fosse stato","Fosse stato non","5","77"},
			{"Se _____ la lotteria, me ne andrei in pensione.","vincessi","avessi vinto","vincere","sono vinto","5","77"},
			{"Se _____ in te, non lo farei.","Fossi","Sono","Volessi","Fossi stata","5","77"},
			{"Parla come se ______ tutto.","Sapesse","Sa","Ha saputo","Era saputo","5","77"},
			{"Quando _____ l'inverno, gli uccelli volano verso Sud.","Arriva","Arriver\u00e0","Arriv\u00f2","E' arrivato","5","85"},
			{"Quando la polizia arriv\u00f2, il ladro ______ .","Era gi\u00e0 scappato","Era scappato","Stava scappando","Scappando","5","85"},
			{" ________ quando noi non c'eravamo.","Potrebbe essere passato","Potrebbe passare","Potrebbe passato","Potrebbe essere stato passato","5","85"},
			{"Ogni capo e ogni membro dello staff l\u00ec _____ duramente ogni giorno.","lavora","lavorando","lavorassero","lavorare","6","2"},
			{"Tommaso non \u00e8 l'uomo avvenente e ricco di prima, n\u00e8 _____ che si pensava potesse diventare quando era giovane.","quello","quelli","quale","di cui","6","3"},
			{"Mr. Johnson \u00e8 riuscito ad ottenere il nuovo contratto, cos\u00ec il direttore ____ ha nominato capo sezione. ","Lo","Lui stesso","Lui","Suo","6","3"},
			{"Ha parlato delle persone e delle cose ____ lo hanno affascinato lungo il viaggio.","Che","Chi","Dove","Cosa","6","3"},
			{"ABC Artworks \u00e8 un'organizzazione _______ missione \u00e8 sostenere i progetti artistici locali.","La cui","Quale","Cosa","Che","6","3"},
			{"_____ una coincidenza il fatto che siano arrivati insieme.","Non \u00e8","Non","Nessuna","Non essendo","6","7"},
			{"Tu _____ direttamente a casa dopo la scuola.","devi tornare","tornassi","tornando","sei tornare","6","15"},
			{"__________ assoluto. Era tutto molto traquillo. ","C'era un silenzio","C'erano un silenzio","Un silenzio c'era","Era","6","17"},
			{"L'amministratore delegato _____ dopo lo scandalo.","avrebbe dovuto dimettersi","si dovrebbe avere ritirato","dovrebbe essere ritirato","dovrebbe avere ritirato","6","18"},
			{"______ il mio consiglio.","Avresti dovuto seguire","Avresti seguire","Avresti dovuto prendere","Avresti dovuto a seguire","6","18"},
			{"Il gattino ______ mia sorella.","E' stato accudito da","E' stato da accudito","Ha accudito da","E' stato accudito","6","21"},
			{"Mia sorella ha studiato tantissimo _____ la patente.","Per prendere","Per prendere a ","Prendere","Cos\u00ec da prendere","6","24"},
			{"_____ marito per anni e poi ha finalmente incontrato Marco.","Ha cercato","Cercando","Aveva guardato","Stando","6","27"},
			{"Questo \u00e8 l'ospedale ____ lavora mia zia.","Dove","Quale","Che \u00e8 ","Ovunque","6","33"},
			{"_____ una persona al mondo pu\u00f2 risolvere il tuo problema: tu.","Solo","Circa","Con","Cos\u00ec","6","35"},
			{"Semplicemente non ci sono ______ persone per poter svolgere il lavoro in modo appropriato.","Abbastanza","Tante","Tanto","Pieno","6","35"},
			{"La sua richiesta di promozione \u00e8 stata rifiutata perch\u00e9 ritenuta non _________ .","Affidabile","In modo affidabile","Dipendente","Affidabilit\u00e0","6","35"},
			{"Ho comprato _____ dei due computer.","il pi\u00f9 economico","ugualmente economico","economicissimo","pi\u00f9 economico","6","38"},
			{" _____ sul serio, vero?","Non dici","Non dico","Non tu","Non sei tu","6","43"},
			{"Non troverai mai una soluzione a questo problema. _______ a lasciar perdere.","Faresti meglio","Vorresti","Potresti fare","Devi ","6","43"},
			{"Il guidatore ______ nell'incidente avvenuto durante la corsa.","E' rimasto ucciso","E' stato ucciso da","Ha ucciso","Stava uccidendo","6","51"},
			{"Lei _____ come successore del Presidente precedente.","E' stato scelto","Ha scelto","Scelto","Era scelto","6","51"},
			{"Ai dipendenti che vivono fuori sede, viene ______ uno stipendio mensile per il pendolarismo.","Attribuito","Attribuisce","Ha attribuito","Attribuendo","6","51"},
			{"_____ a dormire abbastanza \u00e8 la cosa pi\u00f9 importante per la nostra salute.","Riuscire","Avere","Essere","Prende","6","52"},
			{"Tommy \u00e8 stato costretto dal padre _________ il videogioco.","A spegnere","Spengono","Spento","Spegnendo","6","52"},
			{"______ maggiormente la situazione, \u00e8 mancata la corrente per pi\u00f9 di tre ore.","A complicare","Complicazione","Complicato","Complicit\u00e0","6","52"},
			{"Chiunque decider\u00e0 ______ socio entro il 1 Maggio ricever\u00e0 il 10% di sconto su ogni acquisto.","Di diventare ","Diventare ","Diventando ","Diventer\u00e0","6","52"},
			{"Io so per certo _____ sta cercando di nascondere qualcosa.","Che","Quale","Cosa","Esso","6","60"},
			{"_____ si riprese dalla malattia, si ammal\u00f2 di nuovo.","Appena","Al pi\u00f9 presto","Presto","Non presto","6","60"},
			{"Terr\u00f2 un cartello in mano _____ che tu possa riconoscermi.","in modo ","come a","per ","cos\u00ec come","6","60"},
			{"_____ Luisa, non ho mai baciato un'altra ragazza.","Oltre a","A meno di","Separare","Soltanto","6","60"},
			{" ______ lavoro tutti i giorni e mi occupo anche dei bambini, sono davvero molto impegnata.","Dato che","Cosa \u00e8","Dato il quale","Come \u00e8 detto","6","60"},
			{"Senza l'aiuto della scuola, il festival non _____ in tempo.","sarebbe iniziato","inizi\u00f2","iniziando","fosse","6","73"},
			{"Credo che il governo _____  riguardo all'ultimo scandalo sulle intercettazioni telefoniche.","abbia mentito","mentirebbe","mentito","avendo mentito","6","77"},
			{"Se Michele _____ chiesto indicazioni, qualcuno sicuramente l'avrebbe aiutato.","avesse","avendo","ha","hanno","6","77"},
			{"Stava piovendo, cos\u00ec ho corso _____ un raffreddore.","per non prendere","non per non prendere","per prendere","per prendere non","6","82"},
			{"Dietro di lei _____ che sembrava stesse parlando da solo.","arriv\u00f2 un uomo","arriv\u00f2 uomo","all'uomo venne","l'uomo arriv\u00f2","6","82"},
			{"Le opere in versi sono ______ .","Difficili da tradurre","Difficili tradurre","Da tradurre difficilmente","Difficili di traduzione","6","82"},
			{"Sono sicuro che troverai _______ . E' stato scritto per i principianti.","Questo libro di testo facile","Questo facile libro di testo","Facile questo libro di testo","facilmente questo libro di testo","6","82"},
			{"Il Governo _____ prima di riuscire a riformarlo.","sar\u00e0 caduto","cascasse","cadette","cadrebbe","6","85"},
			{"Dato che _____ di fare esercizio, non volevo mangiare.","avevo appena finito","avevo quando finito","finendo","era finito","6","85"},
			{"Contatter\u00f2 il sig. Rossi poco prima di _____ il resoconto.","aver finito","finir\u00f2","finir\u00e0","finito","6","85"},
			{"Quando arriveremo, il concerto ______ .","Sar\u00e0 gi\u00e0 terminato","Terminer\u00e0","E' terminato","Termina","6","85"},
			{" ______ per sei mesi prima di trovare il tesoro.","Hanno cercato","Sono stati cercati","Era cercati","Hanno cercando","6","85"},
			{"Non mangiare tra un pasto e l'altro ______ . Sto cercando di perdere peso.","E' una regola per me","E' una regola","E' una regola questa","E' per","6","90"}
	};

	/**
	 * Produces exactly levelCounts[Level][1] rows, all carrying the given level, in the order they
	 * appear in the table. Too many matches are truncated at that size, and too few are padded by
	 * repetition. If a caller sets a count to 0, the result is an empty array and nothing is
	 * stored. A negative count makes the allocation below throw NegativeArraySizeException.
	 */
	public String[][] filterByLevel(int Level)
	{
		// The table stores levels as strings in column 5, so the number is turned into text for
		// comparison. For example, Level 3 becomes "3". With the given rows, every level value is
		// a single digit from 0 to 6.
		String myLevel = Integer.toString(Level);
		// The result size comes from levelCounts indexed by the level itself. This works because
		// its rows are listed in order 0 to 6, so row n describes level n, and column 0 of
		// levelCounts is never read. A Level below 0 or above 6 throws
		// ArrayIndexOutOfBoundsException here, before any scanning. The width of 7 matches a
		// question row: text, four answers, level, topic. The inner arrays allocated here are
		// placeholders that matching rows replace.
		String data[][] = new String[levelCounts[Level][1]][7];
		// count holds the number of matches seen so far, including any past the limit. After the
		// scan it is reused as the write position for padding.
		int NO_OF_QUESTIONS_UNDER_LEVEL, count=0;
		// This limit always equals data.length. With the table as shown, each count in levelCounts
		// equals the number of rows carrying that level: 41 for level 0, 43 for level 1, 46 for
		// level 2, 45 for level 3, 44 for level 4, 46 for level 5 and 45 for level 6. So every row
		// of the level is returned and the padding loop does not run.
		NO_OF_QUESTIONS_UNDER_LEVEL=levelCounts[Level][1];

		// The scan runs in table order with no early exit, so the result keeps rows in their table
		// order. The length is read once because the table is never resized.
		for(int i=0,length=questions.length;i<length;i++)
		{
			// String.matches treats the table value as a regular expression and requires the whole
			// of myLevel to match it. Level values are plain digits, so this acts as equality: a
			// row with level "1" matches only when myLevel is exactly "1", never when it is "10".
			if(myLevel.matches(questions[i][5]))
			{
				// This guard keeps writes inside the array when more rows carry this level than
				// levelCounts allows. For instance, if the level-0 count were lowered to 40 while
				// 41 rows had level 0, the 41st match would be skipped and never returned.
				if(count<NO_OF_QUESTIONS_UNDER_LEVEL)
				{
					// The row array from questions is stored itself, not copied, so data and
					// questions share it.
					data[count]=questions[i];
				}
				// count grows even for skipped matches, so after the scan it can exceed the limit.
				// The padding loop's condition then fails at once and nothing already stored is
				// overwritten.
				count++;
			}
		}
		// Pad the remaining slots by repeating earlier rows
		for(int j=0;count<NO_OF_QUESTIONS_UNDER_LEVEL;count++)
			data[count]=data[j++];
		// When k rows matched and k is below the limit, the loop above copies data[0], data[1] and
		// so on into positions k onward. Each source index is lower than its target, so the rows
		// repeat with period k: with k = 3 and a limit of 7 the order is rows 0, 1, 2, 0, 1, 2, 0.
		// With k = 0 each slot is assigned to itself, so the result holds the untouched
		// placeholder arrays of seven nulls rather than null entries.
		return data;
	}

	/**
	 * Returns exactly 7 rows whose topic column equals topic, drawn from all levels. The
	 * table is grouped by level in ascending order, so the first seven matches come from the
	 * lowest levels that use the topic. Once seven are found, higher-level rows for that topic are
	 * never reached. For example, topic 1 has six rows at level 1, two at level 2, two at level 3
	 * and one at level 4. The result is the six level-1 rows plus the first level-2 row, and the
	 * other four are never returned. Any int is accepted, and a number no row uses yields the
	 * all-null padding described below.
	 */
	public String[][] filterByTopic(int topic)
	{
		// Topic numbers are stored as text in column 6, so topic 17 becomes "17". No lookup table
		// is indexed here, unlike the level filter, so a negative or unknown number cannot throw
		// and simply matches nothing.
		String topicText = Integer.toString(topic);
		// There are always seven slots, however many rows share the topic. Each slot starts as a
		// fresh array of seven nulls, which a match replaces.
		String data[][] = new String[7][7];
		// As in the level filter, count first tallies every match and later serves as the write
		// position for padding.
		int count=0;
		// The loop always covers the whole table, even after seven matches are stored. Later
		// matches only raise count.
		for(int i=0,length=questions.length;i<length;i++)
		{
			// This is a whole-string regular-expression match on digit-only values, which acts as
			// equality. Topic 2 produces "2", which matches a row whose topic is "2" but not one
			// whose topic is "20" or "22".
			if(topicText.matches(questions[i][6]))
			{
				// The bound of seven equals the array size, so matches past the seventh reach only
				// the count increment. For example, topic 77 has nine rows: one at level 4, six at
				// level 5 and two at level 6. The first seven fill the array by the end of level
				// 5, so the two level-6 rows are never stored.
				if(count<7)
				{
					// This stores the shared row reference from questions, so the returned row and
					// the table row are the same array.
					data[count]=questions[i];
				}
				// After the scan count can be larger than seven; in the topic 77 case it ends at
				// 9. The padding loop below then does nothing.
				count++;
			}
		}
		// Pad the remaining slots by repeating earlier rows
		for(int j=0;count<7;count++)
			data[count]=data[j++];
		// Padding works as in filterByLevel with a limit of 7: three matches give rows 0, 1, 2, 0,
		// 1, 2, 0, and no match leaves the seven placeholder arrays in place. The returned length
		// is therefore always seven and says nothing about how many distinct rows matched. A row
		// may repeat an earlier one, or have all seven entries null when nothing matched.
		return data;

	}
}
