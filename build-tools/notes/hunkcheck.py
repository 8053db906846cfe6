import subprocess,sys,re
base=sys.argv[1]
lk=set()
import glob
for f in glob.glob('build-tools/library-kinds/*.txt'):
    lk.update(l.strip() for l in open(f,errors='replace') if l.strip())
d=subprocess.run(['git','diff',base,'HEAD','-U0','--','src/main/java'],capture_output=True,text=True,errors='replace').stdout
cur=None;hunks=[]
for l in d.splitlines():
    if l.startswith('+++ '): cur=l[6:]
    elif l.startswith('@@'): hunks.append([cur,l,[],[]])
    elif hunks and l.startswith('-') and not l.startswith('---'): hunks[-1][2].append(l[1:])
    elif hunks and l.startswith('+') and not l.startswith('+++'): hunks[-1][3].append(l[1:])
for f,h,de,ad in hunks:
    if len(de)>=6 and len(ad)<=4:
        miss=[x for x in de if x.strip() and x.strip() not in lk]
        if len(miss)>=3: print(f,h,len(de),len(ad),'unmoved',len(miss))
